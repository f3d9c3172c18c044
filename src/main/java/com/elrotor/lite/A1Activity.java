/*
 * Solves for whichever of the eet1 and fet1 fields the checked radio button marks as unknown,
 * using the other field's text. Calculate first runs validCriteria on that input, then computes
 * eet1 = h × fet1 or fet1 = eet1 / h. The full-precision result is written into the unknown field,
 * so a later solve in the other direction reads it back unshortened. The dialog shows a copy cut
 * down by shortenAnswer and roundNumber.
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

public class A1Activity extends Activity implements View.OnClickListener{
	Button solve;
	RadioButton eb1;
	RadioButton fb1;
	TextView eet1;
	TextView fet1;
	
	
	/**
	 * Fixed factor of 6.63 × 10^-34, shared by both solve directions.
	 */
	double h=(Math.pow(10, -34)*6.63);
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.a1);
	    
	    eet1=(TextView) findViewById(R.id.eet1);
    	fet1=(TextView) findViewById(R.id.fet1);
	    
	    eb1=(RadioButton)findViewById(R.id.eb1);
	    // eb1 starts checked, so a first Calculate solves for eet1.
	    eb1.setChecked(true);
	    eb1.setOnClickListener(radioListener);
	    fb1=(RadioButton)findViewById(R.id.fb1);
	    fb1.setOnClickListener(radioListener);
	    
	    solve=(Button) findViewById(R.id.calculator1);
	    solve.setOnClickListener(solveListener);
	    
	   
	  }
	
	@Override
	  public void onClick(View v) {
	  };
	  
	  
	    
	  private OnClickListener solveListener=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		// For a click on Calculate.
	    		 if(validCriteria()){
	    		   // Solve methods run only after validCriteria passed for the same button, so
	    		   // their parseDouble calls cannot throw.
	    		   if(eb1.isChecked()){
	    			  solveForE();
	    		  } else if (fb1.isChecked()){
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
	    
	   protected void solveForE() {
		   double f=Double.parseDouble(fet1.getText().toString());
		   // For example, fet1 = 5e14 gives about 3.315E-19.
		   double answer=h*f;
		   eet1.setText(Double.toString(answer));
		   // Reads back the text just written; Infinity and -Infinity both match and are shown
		   // without shortening.
		   if (eet1.getText().toString().contains("Infinity")){
			   new AlertDialog.Builder(this)
			    .setTitle("Answer")
			    .setMessage(Double.toString(answer))
			    .setPositiveButton("OK", null)
			    .show();
		   } else {
		   Double shortAnswer= shortenAnswer(answer);
		   new AlertDialog.Builder(this)
		    .setTitle("Answer")
		    .setMessage(Double.toString(shortAnswer.doubleValue()))
		    .setPositiveButton("OK", null)
		    .show();
		   }
	 }
	   protected void solveForF() {
		   double e=Double.parseDouble(eet1.getText().toString());
		   double answer=(e/h);
		   fet1.setText(Double.toString(answer));
		   if (fet1.getText().toString().contains("Infinity")){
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
	   
	   public Double shortenAnswer(Double number){
		   Double roundedNum=number;
		   String answer=number.toString();
		   if (answer.indexOf("E")>-1){
			   // A mantissa under five characters, as in 1.0E10, is returned unchanged.
			   if (answer.indexOf("E")>=5){
				   int indexOfE=answer.indexOf("E");
				   String exponent= answer.substring(indexOfE, answer.length());
				   // Cuts rather than rounds to five leading characters: 1.2345678E-20 becomes
				   // 1.234E-20, and a minus sign takes up one of the five.
				   String truncatedNum=answer.substring(0,5);
				   String shortAnswer=truncatedNum+exponent;
				   roundedNum=Double.parseDouble(shortAnswer);
		   	}
		   } else{
		    // Plain notation goes to roundNumber. Double.toString uses it from 10^-3 up to below
		    // 10^7. NaN also ends up here, because its text has no E.
		    roundedNum=roundNumber(number);
		   }
		   return roundedNum;
		}
	   public Double roundNumber(Double number){
		   String shortAnswer=number.toString();
		   String answer=number.toString();
		   
		   int indexOfPoint=answer.indexOf(".");
		   if (indexOfPoint>-1){
			   // Keeps three digits after the point without rounding: 123.456789 has its point at
			   // index 3 and length 10, so it becomes 123.456, while 2.5 is returned unchanged.
			   if (answer.length()>indexOfPoint+4){
			   shortAnswer=answer.substring(0, indexOfPoint+4);
			   } else{
				   return number;
			   }
		   }
		   return Double.parseDouble(shortAnswer);
	   }
	   
	  public boolean validCriteria(){
	    	boolean v=true;
	    	// Checks only the input of the checked mode, and stays true when neither button is
	    	// checked.
	    	if(eb1.isChecked()){
	    		
	    		v=!incomplete(fet1);
	    		}
	    	 else if(fb1.isChecked()){
	    		v=!incomplete(eet1);
	    	}  
	    	
	    	return v;};
	    	
	    	
	    	public boolean incomplete(TextView one){
    	    	// Empty text and the partial entries '.', '-' and '-.' count as incomplete, as
    	    	// does any text parseDouble rejects.
    	    	return (one.getText().toString().equals("")||(one.getText().toString().equals("."))||(one.getText().toString().equals("-"))||one.getText().toString().equals("-.")||unreadable(one));}
	    	
	   
	    
	

	    	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	    	public boolean unreadable(TextView one){
	    		try{
	    			Double.parseDouble(one.getText().toString());
	    			return false;
	    		} catch(NumberFormatException e){
	    			return true;
	    		}
	    	}
}
