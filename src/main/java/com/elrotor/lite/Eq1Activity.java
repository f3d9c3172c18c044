/*
 * Solves for one of four fields, ke1, he1, ae1 and hae1, tied by k × ha = h × a. The checked radio
 * button picks the unknown, and validCriteria checks the other three fields. The matching solve
 * method rearranges the relation, writes the full-precision result into the unknown field and
 * shows a shortened copy in a dialog. Field text is the only state, so a computed value can feed
 * the next solve for another field. Each solve method reads, computes, writes and displays in that
 * order, showing Infinity raw and passing every other result through shortenAnswer.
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

public class Eq1Activity extends Activity implements View.OnClickListener {
	Button solve;
	RadioButton kr1;
	RadioButton hr1;
	RadioButton har1;
	RadioButton ar1;
	TextView ke1;
	TextView he1;
	TextView ae1;
	TextView hae1;
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.eq1);
	    
	    ke1=(TextView)findViewById(R.id.ke1);
    	he1=(TextView) findViewById(R.id.he1);
    	ae1=(TextView) findViewById(R.id.ae1);
    	hae1=(TextView)findViewById(R.id.hae1);
    	
    	kr1=(RadioButton)findViewById(R.id.kr1);
    	// kr1 starts checked, so the default unknown is ke1.
    	kr1.setChecked(true);
    	kr1.setOnClickListener(radioListener);
    	hr1=(RadioButton)findViewById(R.id.hr1);
    	hr1.setOnClickListener(radioListener);
    	ar1=(RadioButton)findViewById(R.id.ar1);
    	ar1.setOnClickListener(radioListener);
    	har1=(RadioButton)findViewById(R.id.har1);
    	har1.setOnClickListener(radioListener);
    	
    	solve=(Button)findViewById(R.id.calc1);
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
	    		   // Buttons are tested in the order kr1, hr1, ar1, har1, and only the first
	    		   // checked one is solved. validCriteria uses the same order, so it checks the
	    		   // inputs of that same method.
	    		   if(kr1.isChecked()){
	    			  solveForK();
	    		  } else if (hr1.isChecked()){
	    			  solveForH();
	    		  } else if (ar1.isChecked()){
	    			  solveForA();
	    		  } else if (har1.isChecked()){
	    			  solveForHA();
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
  	protected void solveForK() {
		   double h=Double.parseDouble(he1.getText().toString());
		   double a=Double.parseDouble(ae1.getText().toString());
		   double ha=Double.parseDouble(hae1.getText().toString());
		   // Example: he1 = 2, ae1 = 3 and hae1 = 4 give 2 × 3 / 4 = 1.5. A zero hae1 gives
		   // Infinity, or NaN when h × a is also zero.
		   double answer=h*a/ha;
		   ke1.setText(Double.toString(answer));
		   // NaN does not contain Infinity, so it goes through shortenAnswer and is shown as NaN.
		   if (ke1.getText().toString().contains("Infinity")){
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
	   protected void solveForH() {
		   double k=Double.parseDouble(ke1.getText().toString());
		   double a=Double.parseDouble(ae1.getText().toString());
		   double ha=Double.parseDouble(hae1.getText().toString());
		   // Same relation solved for h: with ke1 = 1.5, hae1 = 4 and ae1 = 3 this returns 2,
		   // undoing solveForK.
		   double answer=k*ha/a;
		   he1.setText(Double.toString(answer));
		   if (he1.getText().toString().contains("Infinity")){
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
	   protected void solveForA() {
		   double h=Double.parseDouble(he1.getText().toString());
		   double k=Double.parseDouble(ke1.getText().toString());
		   double ha=Double.parseDouble(hae1.getText().toString());
		   // Divides by he1, so he1 = 0 gives an infinite or NaN result.
		   double answer=k*ha/h;
		   ae1.setText(Double.toString(answer));
		   if (ae1.getText().toString().contains("Infinity")){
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
	   protected void solveForHA() {
		   double h=Double.parseDouble(he1.getText().toString());
		   double a=Double.parseDouble(ae1.getText().toString());
		   double k=Double.parseDouble(ke1.getText().toString());
		   // Divides by ke1; ke1 = 0 yields Infinity unless h × a is zero too.
		   double answer=h*a/k;
		   hae1.setText(Double.toString(answer));
		   if (hae1.getText().toString().contains("Infinity")){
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
	    * Scientific text keeps its exponent but only the first five characters before it, so
	    * 1.234567E8 becomes 1.234E8; plain text is handed to roundNumber.
	    */
	   public Double shortenAnswer(Double number){
		   Double roundedNum=number;
		   String answer=number.toString();
		   if (answer.indexOf("E")>-1){
			   // With fewer than five characters before the E, as in 5.0E-4, the value is returned
			   // as is.
			   if (answer.indexOf("E")>=5){
				   int indexOfE=answer.indexOf("E");
				   String exponent= answer.substring(indexOfE, answer.length());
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
			   // Three digits are kept after the point by cutting the text, so 0.6666666666666666
			   // becomes 0.666, not 0.667.
			   if (answer.length()>indexOfPoint+4){
			   shortAnswer=answer.substring(0, indexOfPoint+4);
			   } else{
				   return number;
			   }
		   }
		   return Double.parseDouble(shortAnswer);
	   }
	   
	  /**
	   * v stays true if no button is checked; the solve listener then calls no solve method.
	   */
	  public boolean validCriteria(){
	    	boolean v=true;
	    	if(kr1.isChecked()){
	    		
	    		v=!incomplete(he1,ae1, hae1);
	    		}else if(hr1.isChecked()){
	    		v=!incomplete(ke1, ae1, hae1);
	    	} else if(ar1.isChecked()){
	    		v=!incomplete(ke1, he1,hae1);
	    	}else if (har1.isChecked()){
	    		v=!incomplete(ke1, he1, ae1);
	    	}
	    	return v;};
	    	
	    	
	    	/**
	    	 * True when any of the three fields is empty, holds only '.', '-' or '-.', or fails
	    	 * Double.parseDouble, so a single bad field blocks the solve.
	    	 */
	    	public boolean incomplete(TextView one, TextView two, TextView three){
    	    	return (one.getText().toString().equals("")||two.getText().toString().equals("")||three.getText().toString().equals("")||(one.getText().toString().equals("."))||(two.getText().toString().equals("."))||(three.getText().toString().equals("."))||
    	    			(one.getText().toString().equals("-"))||(two.getText().toString().equals("-"))||(three.getText().toString().equals("-"))||
    	    			(one.getText().toString().equals("-."))||(two.getText().toString().equals("-."))||(three.getText().toString().equals("-."))||unreadable(one)||unreadable(two)||unreadable(three));}
	    	
	   
	    	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	    	public boolean unreadable(TextView one){
	    		// Only the exception decides; the parsed value is not kept, so each solve parses
	    		// the text again.
	    		try{
	    			Double.parseDouble(one.getText().toString());
	    			return false;
	    		} catch(NumberFormatException e){
	    			return true;
	    		}
	    	}
}
