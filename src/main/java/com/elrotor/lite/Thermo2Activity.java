/*
 * A screen that solves g = -c·t·ln(k) for whichever of gt2, tt2 or kt2 is selected, using the
 * other two fields. The constant c is r when checkbox rb is ticked and r1 when rb1 is. onCreate
 * wires the listeners, and after that each Solve press runs the same path: validCriteria checks
 * the two input fields, the matching solveFor method parses them and writes the full result into
 * the third field, and a dialog then shows a shortened copy of that result.
 */
package com.elrotor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

public class Thermo2Activity extends Activity implements OnClickListener {
		
	/**
	 * Every solve reads two of these fields and overwrites the third, so a computed answer can be
	 * used as an input on the next press.
	 */
	TextView gt2, tt2, kt2;
	RadioButton gcb2, tcb2, kcb2;
	CheckBox rb, rb1;	
	Button sb1;
	/**
	 * Each formula uses r when rb is checked and r1 otherwise.
	 */
	double r = .0821;
	double r1 = 8.3145;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermo2);
                
        gt2 = (TextView) findViewById (R.id.gt2);
        tt2 = (TextView) findViewById (R.id.tt2);
        kt2 = (TextView) findViewById (R.id.kt2);
        gcb2 = (RadioButton) findViewById (R.id.gcb2);
        // Starting with gcb2 checked means the first Solve computes gt2 from tt2 and kt2.
        gcb2.setChecked(true); 
        gcb2.setOnClickListener(radioListener);
        tcb2 = (RadioButton) findViewById (R.id.tcb2);
        tcb2.setOnClickListener(radioListener);
        kcb2 = (RadioButton) findViewById (R.id.kcb2);
        kcb2.setOnClickListener(radioListener);
        rb = (CheckBox) findViewById (R.id.rone);
        rb.setOnClickListener(rbListener);
        // Starting with rb checked makes r the default constant.
        rb.setChecked(true);
        rb1 = (CheckBox) findViewById (R.id.rtwo);
        rb1.setOnClickListener(rb1Listener);        
        sb1 = (Button) findViewById (R.id.solvebtwo);
        sb1.setOnClickListener(solveListener);
    }
    
	/**
	 * onCreate never registers the activity itself as a listener, so this method never runs and
	 * the named listeners below do the work.
	 */
	public void onClick(View v) {		
	}
	
	private OnClickListener radioListener = new OnClickListener()	{				
		public void onClick(View v) {				
		}
	};
	
	private OnClickListener solveListener=new OnClickListener() {
		
		public void onClick(View v) {
	    	// Validation runs before any parse, so each solveFor method can call parseDouble
	    	// without catching exceptions.
	    	if (validCriteria()){
	    		if(gcb2.isChecked())
			    	solveForG();
			    else if (tcb2.isChecked())
			    	solveForT();		    
			    else if (kcb2.isChecked())
			    	solveForK();		    
	    	}
		}
	};
	
	/**
	 * A click toggles the box before this runs, and the listener then forces rb on and rb1 off. rb
	 * and rb1 therefore behave as a pair where exactly one is checked, and clicking the checked
	 * box cannot clear both.
	 */
	private OnClickListener rbListener = new OnClickListener()	{				
		public void onClick(View v) {
			if (rb1.isChecked()){
				rb1.setChecked(false);
				rb.setChecked(true);
			}				
			else 
				rb.setChecked(true);
		}
	};
	
	private OnClickListener rb1Listener = new OnClickListener()	{				
		public void onClick(View v) {
			if (rb.isChecked()){
				rb.setChecked(false);
				rb1.setChecked(true);
			}				
			else 
				rb1.setChecked(true);
		}
	};
	
    /**
     * For example, with t = 298, k = 10 and rb checked, the answer is -0.0821·298·ln 10 ≈ -56.33.
     * If k = 0, ln gives -Infinity and the answer becomes infinite. If k is negative, the answer
     * is NaN.
     */
    protected void solveForG() {
    	double answer;
    	double t = Double.parseDouble(tt2.getText().toString());
    	double k = Double.parseDouble(kt2.getText().toString());
    	if (rb.isChecked())
    		answer = -1*r*t*Math.log(k);
    	else
    		answer = -1*r1*t*Math.log(k);
    	gt2.setText(Double.toString(answer));
    	// Infinite results skip shortenAnswer and are shown as "Infinity" or "-Infinity". The
    	// field still gets the unshortened value.
    	if(gt2.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();   	
    }
    
    /**
     * If k = 1, ln k is 0, so the division gives ±Infinity, or NaN when g is also 0.
     */
    protected void solveForT() {
    	double answer;
    	double g = Double.parseDouble(gt2.getText().toString());
    	double k = Double.parseDouble(kt2.getText().toString());
    	if (rb.isChecked())
    		answer = g/(-1*r*Math.log(k));
    	else
    		answer = g/(-1*r1*Math.log(k));
    	tt2.setText(Double.toString(answer));
    	if(tt2.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();    	
    }

    protected void solveForK() {
    	double answer;
    	double t = Double.parseDouble(tt2.getText().toString());
    	double g = Double.parseDouble(gt2.getText().toString());
    	if (rb.isChecked())
    		answer = Math.pow(Math.E, g/(-1*r*t));
    	else
    		answer = Math.pow(Math.E, g/(-1*r1*t));
    	kt2.setText(Double.toString(answer));
    	if(kt2.getText().toString().contains("Infinity"))
        	new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        			answer)).setPositiveButton("OK", null).show();
        	else
        		new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(
        				shortenAnswer(answer))).setPositiveButton("OK", null).show();    	
    }
    
    /**
     * Double.toString switches to E notation for magnitudes of at least 10^7 or below 10^-3. For
     * "1.234567E-5", E sits at index 8, so "1.234" + "E-5" gives 1.234E-5. A shorter mantissa such
     * as "1.0E10" is returned unchanged.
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
     * This truncates rather than rounds, keeping three digits after the point. For example,
     * "12.345678" becomes "12.345", while "12.5" is returned as is. Text with no point, such as
     * "NaN", is parsed back unchanged.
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
     * If no radio button is checked, this returns true, but Solve then matches no branch and does
     * nothing.
     */
    public boolean validCriteria(){
    	if (gcb2.isChecked())
    		return !incomplete(tt2, kt2);
    	else if (tcb2.isChecked())
    		return !incomplete(gt2, kt2);
    	else if (kcb2.isChecked())
    		return !incomplete(tt2, gt2);
    	else
    		return true;
    }
    
    /**
     * Rejects the partial inputs "", ".", "-" and "-.", plus anything else parseDouble cannot
     * read.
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
