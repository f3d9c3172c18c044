/*
 * Solves the relation G = H - T*S for whichever of the four number fields the checked radio button
 * names, using the other three fields as inputs. A tap on Solve first runs validCriteria, which
 * uses incomplete and unreadable to check that the three input fields hold parseable numbers. Only
 * then does the matching solveFor method run. Each solver writes the full double back into its own
 * field, so that value can serve as an input in a later solve. It then shows a dialog with a
 * shortened copy from shortenAnswer, or the unshortened value when it is infinite.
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

public class Thermo1Activity extends Activity implements OnClickListener 
{	
	/**
	 * These pick which quantity to solve for. solveListener and validCriteria test them in G, H,
	 * T, S order, so the first checked one wins.
	 */
	RadioButton gcb1;
	RadioButton hcb1;
	RadioButton tcb1;
	RadioButton scb1;

    TextView gt1;
    TextView ht1;
    TextView tt1;
    TextView st1;
    Button solve;
    
	
	private OnClickListener solveListener = new OnClickListener() {
		public void onClick(View v)
		{
			// When validCriteria reports a missing or unparseable input nothing happens, so the
			// parses in the solvers never see bad text.
			if(validCriteria())
			{
				if(gcb1.isChecked())
				{
					solveForG();
				}
				else if(hcb1.isChecked())
				{
					solveForH();
				}
				else if(tcb1.isChecked())
				{
					solveForT();
				}
				else if(scb1.isChecked())
				{
					solveForS();
				}
			}
		}
	};
	
	private OnClickListener radioListener = new OnClickListener() {
		public void onClick(View v)
		{

		}
	};
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermo1);
        gt1 = (TextView) findViewById(R.id.gt1);
        ht1 = (TextView) findViewById(R.id.ht1);
        tt1 = (TextView) findViewById(R.id.tt1);
        st1 = (TextView) findViewById(R.id.st1);
        gcb1 = (RadioButton) findViewById(R.id.gcb1);
        // G starts selected, so right after creation validCriteria does not reach its fallback for
        // no selection.
        gcb1.setChecked(true);
        gcb1.setOnClickListener(radioListener);
    	hcb1 = (RadioButton) findViewById(R.id.hcb1);
    	hcb1.setOnClickListener(radioListener);
    	tcb1 = (RadioButton) findViewById(R.id.tcb1);
    	tcb1.setOnClickListener(radioListener);
    	scb1 = (RadioButton) findViewById(R.id.scb1);
    	scb1.setOnClickListener(radioListener);
    	solve = (Button) findViewById(R.id.solvebone);
    	solve.setOnClickListener(solveListener);
    	
    }

	public void onClick(View arg0) 
	{


		
	}
    
    protected void solveForG()
    {
    	double h = Double.parseDouble(ht1.getText().toString());
    	double t = Double.parseDouble(tt1.getText().toString());
    	double s = Double.parseDouble(st1.getText().toString());
    	double answer = h-t*s;
    	// Writing back the full value rather than the shortened one keeps its precision for a
    	// later solve that reads this field.
    	gt1.setText(Double.toString(answer));
    	// Matching the written text also catches "-Infinity". An infinite value is shown as it is
    	// instead of going through shortenAnswer.
    	if(gt1.getText().toString().contains("Infinity"))
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(answer))
			      .setPositiveButton("OK", null).show();
    	}
    	else
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK", null).show();
    	}
    }
    
    protected void solveForH()
    {
    	double g = Double.parseDouble(gt1.getText().toString());
    	double t = Double.parseDouble(tt1.getText().toString());
    	double s = Double.parseDouble(st1.getText().toString());
    	double answer = g+t*s;
    	ht1.setText(Double.toString(answer));
    	if(ht1.getText().toString().contains("Infinity"))
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(answer))
			      .setPositiveButton("OK", null).show();
    	}
    	else
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK", null).show();
    	}
    }
    
    protected void solveForT()
    {
    	double h = Double.parseDouble(ht1.getText().toString());
    	double g = Double.parseDouble(gt1.getText().toString());
    	double s = Double.parseDouble(st1.getText().toString());
    	// This is G = H - T*S rearranged. For example g=10, h=40, s=2 gives (10-40)/-2 = 15, and
    	// 40 - 15*2 = 10 checks it.
    	double answer = (g-h)/-s;
    	tt1.setText(Double.toString(answer));
    	if(tt1.getText().toString().contains("Infinity"))
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(answer))
			      .setPositiveButton("OK", null).show();
    	}
    	else
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK", null).show();
    	}
    }
    
    protected void solveForS()
    {
    	double h = Double.parseDouble(ht1.getText().toString());
    	double t = Double.parseDouble(tt1.getText().toString());
    	double g = Double.parseDouble(gt1.getText().toString());
    	// The same rearrangement, solved for S by dividing by -t.
    	double answer = (g-h)/-t;
    	st1.setText(Double.toString(answer));
    	if(st1.getText().toString().contains("Infinity"))
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(answer))
			      .setPositiveButton("OK", null).show();
    	}
    	else
    	{
			new AlertDialog.Builder(this).setTitle("Answer").setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK", null).show();
    	}
    }
    
    /**
     * Works on the text from Double.toString. In scientific notation with E at index 5 or later,
     * it keeps the first five characters plus the exponent, so 1.2345678E10 becomes 1.234E10. A
     * shorter mantissa such as 1.2E10 comes back unchanged, and plain decimals go to roundNumber.
     */
    public Double shortenAnswer(Double number)
    {
    	Double roundedNum;
    	String shortAnswer = "";
    	String answer = number.toString();
    	if(answer.indexOf("E") > -1)
    	{
    		if(answer.indexOf("E") >= 5)
    		{
    			int indexOfE = answer.indexOf("E");
    			String exponent = answer.substring(indexOfE, answer.length());
    			String truncatedNum = answer.substring(0, 5);
    			shortAnswer = truncatedNum + exponent;
    			roundedNum = Double.parseDouble(shortAnswer);
    		}
    		else
    		{
    			roundedNum = number;
    		}
    	}
    	else
    	{
        	roundedNum = roundNumber(number);
    	}
    	return roundedNum;
    }
    
    /**
     * Cuts, without rounding, to at most three digits after the point. For 1.23456 the point is at
     * index 1 and the length 7 exceeds 5, so it becomes 1.234; 2.5 comes back as it is.
     */
    public Double roundNumber(Double number)
    {
    	String shortAnswer = number.toString();
    	String answer = number.toString();
    	int indexOfPoint = answer.indexOf(".");
    	if(indexOfPoint > -1)
    	{

    		if(answer.length() <= indexOfPoint + 4)
    		{

    			return number;
    		}
    		else
    		{
    			shortAnswer = answer.substring(0, indexOfPoint + 4);
    		}
    	}
    	return Double.parseDouble(shortAnswer);
    }
    
    /**
     * Checks only the three fields the selected solver will parse, so the target field may hold
     * anything. With no button checked it returns true, and solveListener then calls no solver.
     */
    public boolean validCriteria()
    {
    	if(gcb1.isChecked())
    	{
    		return !(incomplete(ht1, tt1, st1));
    	}
    	else if(hcb1.isChecked())
    	{
    		return !(incomplete(gt1, tt1, st1));
    	}
    	else if(tcb1.isChecked())
    	{
    		return !(incomplete(gt1, ht1, st1));
    	}
    	else if(scb1.isChecked())
    	{
    		return !(incomplete(gt1, ht1, tt1));
    	}
    	else 
    	{
    	return true;
    	}

    }
    public boolean incomplete(TextView one, TextView two, TextView three)
    {
    	// Lists the partial entries "", ".", "-" and "-." by hand, then falls back on unreadable
    	// for any other text that Double.parseDouble rejects.
    	return (one.getText().toString().equals("") || two.getText().toString().equals("") || three.getText().toString().equals("") 
    		|| one.getText().toString().equals(".") || two.getText().toString().equals(".") || three.getText().toString().equals(".")
    		|| one.getText().toString().equals("-") || two.getText().toString().equals("-") || three.getText().toString().equals("-")
    		|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || three.getText().toString().equals("-.") || unreadable(one) || unreadable(two) || unreadable(three));
    }

    // Text that Solve could not read as a number, such as an answer cut short in its exponent.
    public boolean unreadable(TextView one)
    {
    	try
    	{
    		// Only whether the parse succeeds matters; the parsed value is thrown away.
    		Double.parseDouble(one.getText().toString());
    		return false;
    	}
    	catch(NumberFormatException e)
    	{
    		return true;
    	}
    }
}
