/*
 * Converts between the let2 and fet2 fields, each being c divided by the other. The checked radio
 * button picks which one is unknown, and Calculate checks the other field's text through
 * validCriteria. The quotient is then written at full precision into the unknown field and shown
 * shortened in a dialog. Field text is the only state kept between clicks, so a computed value can
 * feed the next solve in the other direction.
 */
package com.elrotor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class A2Activity extends Activity implements View.OnClickListener{
	
	Button solve;
	RadioButton lb2;
	RadioButton fb2;
	TextView let2;
	TextView fet2;
	
	
	/**
	 * Fixed 3 × 10^8, the numerator of both solve directions.
	 */
	double c= 3*Math.pow(10, 8);
	double h=(Math.pow(10, -34)*6.63);
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.a2);
	    
	    let2=(TextView) findViewById(R.id.let2);
    	fet2=(TextView) findViewById(R.id.fet2);
	    
	    lb2=(RadioButton)findViewById(R.id.lb2);
	    // lb2 starts checked, so the default solve fills let2 from fet2.
	    lb2.setChecked(true);
	    lb2.setOnClickListener(radioListener);
	    fb2=(RadioButton)findViewById(R.id.fb2);
	    fb2.setOnClickListener(radioListener);
	    
	    solve=(Button) findViewById(R.id.calculator2);
	    solve.setOnClickListener(solveListener);
	    
	   
	  }
	
	@Override
	  public void onClick(View v) {
	  }
	  
	  private OnClickListener solveListener=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		// For a click on Calculate.
	    		 if(validCriteria()){
	    		   // The first checked button in this order wins; nothing is computed when
	    		   // validCriteria fails.
	    		   if(lb2.isChecked()){
	    			  solveForL();
	    		  } else if (fb2.isChecked()){
	    			  solveForF();
	    		  }
	    	  }
	    	}
	    	};
	  
	  
	  private OnClickListener radioListener=new OnClickListener(){
  		@Override
  		public void onClick(View v){
  			//for clicking on radio buttons.
  		}
  	};
  	protected void solveForL() {
		   double f=Double.parseDouble(fet2.getText().toString());
		   // fet2 = 0 yields Infinity, which the check below shows in full; fet2 = 6e14 gives
		   // 5.0E-7.
		   double answer=(c/f);
		   let2.setText(Double.toString(answer));
		   if (let2.getText().toString().contains("Infinity")){
			   new AlertDialog.Builder(this)
			    .setTitle("Answer")
			    .setMessage(Double.toString(answer))
			    .setPositiveButton("OK", null)
			    .show();
		   } else{
	   Double shortAnswer= shortenAnswer(answer);
		   new AlertDialog.Builder(this)
		    .setTitle("Answer")
		    .setMessage(Double.toString(shortAnswer.doubleValue()))
		    .setPositiveButton("OK", null)
		    .show();
		   }
	 }
	   protected void solveForF() {
		   double l=Double.parseDouble(let2.getText().toString());
		   // With let2 = 1.5 this gives 2.0E8, whose E at index 3 leaves it unshortened.
		   double answer=(c/l);
		   fet2.setText(Double.toString(answer));
		   if (fet2.getText().toString().contains("Infinity")){
			   new AlertDialog.Builder(this)
			    .setTitle("Answer")
			    .setMessage(Double.toString(answer))
			    .setPositiveButton("OK", null)
			    .show();
		   } else{
	   Double shortAnswer= shortenAnswer(answer);
		   new AlertDialog.Builder(this)
		    .setTitle("Answer")
		    .setMessage(Double.toString(shortAnswer.doubleValue()))
		    .setPositiveButton("OK", null)
		    .show();
		   }
	   }
	   /**
	    * Dispatches on the text of number: a scientific form with at least five characters before
	    * the E is cut to five, any other scientific form is kept, and a plain form goes to
	    * roundNumber.
	    */
	   public Double shortenAnswer(Double number){
		   Double roundedNum=number;
		   String answer=number.toString();
		   if (answer.indexOf("E")>-1){
			   if (answer.indexOf("E")>=5){
				   int indexOfE=answer.indexOf("E");
				   String exponent= answer.substring(indexOfE, answer.length());
				   // For -6.6666666E-7 the first five characters are -6.66, giving -6.66E-7.
				   String truncatedNum=answer.substring(0,5);
				   String shortAnswer=truncatedNum+exponent;
				   roundedNum=Double.parseDouble(shortAnswer);
		   	}
		   } else{
		    roundedNum=roundNumber(number);
		   }
		   return roundedNum;
		}
	   public Double roundNumber(Double number){
		   String shortAnswer=number.toString();
		   String answer=number.toString();
		   
		   int indexOfPoint=answer.indexOf(".");
		   if (indexOfPoint>-1){
			   // Cuts only when more than three characters follow the point: 0.3333333333 has its
			   // point at index 1 and length 12, so it becomes 0.333.
			   if (answer.length()>indexOfPoint+4){
			   shortAnswer=answer.substring(0, indexOfPoint+4);
			   } else{
				   return number;
			   }
		   }
		   return Double.parseDouble(shortAnswer);
	   }
	   
	  /**
	   * Reads only the field that serves as input for the checked button.
	   */
	  public boolean validCriteria(){
	    	boolean v=true;
	    	if(lb2.isChecked()){
	    		
	    		v=!incomplete(fet2);
	    		}
	    	 else if(fb2.isChecked()){
	    		v=!incomplete(let2);
	    	}  
	    	
	    	return v;};
	    	
	    	
	    	public boolean incomplete(TextView one){
    	    	// Besides the listed partial entries, any text Double.parseDouble rejects is
    	    	// incomplete; forms such as 3e8, or text with leading spaces, still pass.
    	    	return (one.getText().toString().equals("")||(one.getText().toString().equals("."))||(one.getText().toString().equals("-"))||one.getText().toString().equals("-.")||unreadable(one));}
	    	
	   
	    	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	    	public boolean unreadable(TextView one){
	    		try{
	    			// Only the parse outcome matters; the parsed value is dropped.
	    			Double.parseDouble(one.getText().toString());
	    			return false;
	    		} catch(NumberFormatException e){
	    			return true;
	    		}
	    	}
}
