/*
 * A screen that solves g = -n·F·e for whichever of gt3, nt3 or et3 is selected, using the other
 * two fields. onCreate wires the radio buttons and the Solve button. Each press of Solve runs
 * validCriteria, then the matching solveFor method, which parses the two inputs, writes the full
 * result back into the target field, and shows a dialog with a shortened copy.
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

public class Thermo3Activity extends Activity implements OnClickListener {
		
	TextView gt3, nt3, et3;
	RadioButton gcb3, ncb3, ecb3;
	Button sb1;
	/**
	 * A fixed factor in all three formulas; it is never changed at runtime.
	 */
	double F = 96500;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermo3);
                
        gt3 = (TextView) findViewById (R.id.gt3);
        nt3 = (TextView) findViewById (R.id.nt3);
        et3 = (TextView) findViewById (R.id.et3);
        
        gcb3 = (RadioButton) findViewById (R.id.gcb3);
        // gcb3 starts checked so the default target is gt3.
        gcb3.setChecked(true); 
        gcb3.setOnClickListener(radioListener);
        
        ncb3 = (RadioButton) findViewById (R.id.ncb3);
        ncb3.setOnClickListener(radioListener);
        
        ecb3 = (RadioButton) findViewById (R.id.ecb3);
        ecb3.setOnClickListener(radioListener);
        
        sb1 = (Button) findViewById (R.id.solvebthree);
        sb1.setOnClickListener(solveListener);
    }
    
	public void onClick(View v) {		
	}
	
	/**
	 * This listener does nothing; the radio states are only read when Solve is pressed.
	 */
	private OnClickListener radioListener = new OnClickListener()	{				
		public void onClick(View v) {				
		}
	};
	
	private OnClickListener solveListener=new OnClickListener() {
		
		public void onClick(View v) {
	    	// Input is checked before the solve methods parse it, since they do not handle
	    	// NumberFormatException.
	    	if (validCriteria()){
	    		if(gcb3.isChecked())
			    	solveForG();
			    else if (ncb3.isChecked())
			    	solveForN();		    
			    else if (ecb3.isChecked())
			    	solveForE();		    
	    	}
		}
	};
	
    /**
     * For example, n = 2 and e = 1.1 give g = -2·96500·1.1 = -212300.0, which prints without E
     * notation and so passes through roundNumber unchanged.
     */
    protected void solveForG() {
    	double answer;
    	double n = Double.parseDouble(nt3.getText().toString());
    	double e = Double.parseDouble(et3.getText().toString());
    	answer = -n*F*e;
    	gt3.setText(Double.toString(answer));
    	if(gt3.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();   	
    }
    
    protected void solveForN() {
    	double answer;
    	double g = Double.parseDouble(gt3.getText().toString());
    	double e = Double.parseDouble(et3.getText().toString());
    	// If e is 0, F·e is 0, so the answer is ±Infinity, or NaN when g is also 0. Those values
    	// take the unshortened branch below.
    	answer = -g/(F*e);
    	nt3.setText(Double.toString(answer));
    	if(nt3.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();    	
    }

    protected void solveForE() {
    	double answer;
    	double n = Double.parseDouble(nt3.getText().toString());
    	double g = Double.parseDouble(gt3.getText().toString());
    	// This is the same rearrangement as solveForN with n and e swapped, so n = 0 leads to the
    	// same infinite result.
    	answer = -g/(F*n);
    	et3.setText(Double.toString(answer));
    	if(et3.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();    	
    }
    
    /**
     * As an example of the E branch, 1.2345678E7 keeps its first five characters "1.234" plus
     * "E7", giving 1.234E7. A negative value keeps one digit fewer, because the sign takes up one
     * of the five characters.
     */
    public Double shortenAnswer(Double d){
    	String answer = Double.toString(d);
    	double roundedNum;
    	//If there are 5 or more characters before E, keep only the first 5 plus the exponent
    	if (answer.indexOf("E") > -1){
    		if (answer.indexOf("E") >= 5){
    			int indexOfE = answer.indexOf("E");
    			String exponent = answer.substring(indexOfE, answer.length());
    			String truncatedNum = answer.substring(0, 5);
    			String shortAnswer = truncatedNum + exponent;
    			roundedNum = Double.parseDouble(shortAnswer);    			
    		}
    		else
    			roundedNum = d;
    	}
    	else	
    		roundedNum = roundNumber(d);
    	return roundedNum;
    }
    
    /**
     * This cuts the text at three decimals without rounding. For example, -0.0012345 prints as
     * "-0.0012345" and becomes -0.001.
     */
    public Double roundNumber(Double d){
    	String shortAnswer = Double.toString(d);
		String answer = Double.toString(d);
		int indexOfPoint = answer.indexOf(".");
		if (indexOfPoint > -1){
			if (answer.length() <= indexOfPoint + 4)
				return d;
			else
				shortAnswer = answer.substring(0, indexOfPoint + 4);
		}	
		return Double.parseDouble(shortAnswer);	
    }
	
    /**
     * Each branch checks only the two fields the chosen formula will parse; the target field may
     * hold anything.
     */
    public boolean validCriteria(){
    	if (gcb3.isChecked())
    		return !incomplete(nt3, et3);
    	else if (ncb3.isChecked())
    		return !incomplete(gt3, et3);
    	else if (ecb3.isChecked())
    		return !incomplete(nt3, gt3);
    	else
    		return true;
    }
    
    /**
     * parseDouble also accepts text such as "Infinity" or "NaN", so a field holding an earlier
     * infinite answer passes this check.
     */
    public boolean incomplete(TextView one, TextView two){
    	return (one.getText().toString().equals("") || two.getText().toString().equals("")
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-")
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || unreadable(one) || unreadable(two));		
    }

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
