/*
 * Solves q = i*t for whichever of three fields the checked radio button marks as the unknown.
 * Pressing Solve runs validCriteria, which checks that the other two fields parse as doubles. The
 * matching solveFor method then computes the unknown, writes its full value into that field and
 * shows a shortened copy in an "Answer" dialog. Shortening goes through shortenAnswer and
 * roundNumber.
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

public class Oxidation1Activity extends Activity implements OnClickListener
{
	/**
	 * Each field is an input, or receives the full-precision result when its quantity is the
	 * unknown, so a solved value can be reused directly.
	 */
	TextView ite1;
	TextView qte1;
	TextView tte1;
	/**
	 * Both solveListener and validCriteria test these in the order i, q, t, so they always agree
	 * on the unknown.
	 */
	RadioButton ic1;
	RadioButton qc1;
	RadioButton tc1;
	Button sb1;
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxidation1);
        ite1 = (TextView)findViewById(R.id.ite1);
        qte1 = (TextView)findViewById(R.id.qte1);
        tte1 = (TextView)findViewById(R.id.tte1);
        ic1 = (RadioButton)findViewById(R.id.ic1);
        // i is the unknown at start, so a first Solve needs q and t.
        ic1.setChecked(true);
        ic1.setOnClickListener(radioListener);
        qc1 = (RadioButton)findViewById(R.id.qc1);
        qc1.setOnClickListener(radioListener);
        tc1 = (RadioButton)findViewById(R.id.tc1);
        tc1.setOnClickListener(radioListener);
        sb1 = (Button)findViewById(R.id.sb1one);
        sb1.setOnClickListener(solveListener);
        
    }
    
	public void onClick(View v) 
	{
	    
	}
	
	private View.OnClickListener solveListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
        	// Validation first guarantees the parses in solveForI, solveForQ and solveForT get
        	// text Double.parseDouble accepts.
        	if(validCriteria() == true)
        	{
        		if(ic1.isChecked())
        		{
        			solveForI();
        		}
        		else if(qc1.isChecked())
        		{
        			solveForQ();
        		}
        		else if(tc1.isChecked())
        		{
        			solveForT();
        		}
        	}
		}
	};
	
	private View.OnClickListener radioListener = new OnClickListener()
	{

		public void onClick(View v) {
			
		}
		
	};
	
	/**
	 * i = q/t: q = 10 and t = 4 give 2.5 in both the field and the dialog. t = 0 gives Infinity,
	 * or NaN when q is also 0.
	 */
	protected void solveForI()
	{
		double answer;
		double q = Double.parseDouble(qte1.getText().toString());
		double t = Double.parseDouble(tte1.getText().toString());
		answer = q/t;
		ite1.setText(Double.toString(answer));
		if(ite1.getText().toString().contains("Infinity"))
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
		else
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
	}
	
	/**
	 * q = i*t. A product beyond Double.MAX_VALUE becomes Infinity and takes the unshortened dialog
	 * branch.
	 */
	protected void solveForQ()
	{
		double answer;
		double i = Double.parseDouble(ite1.getText().toString());
		double t = Double.parseDouble(tte1.getText().toString());
		answer = i*t;
		qte1.setText(Double.toString(answer));
		if(qte1.getText().toString().contains("Infinity"))
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
		else
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
	}
	
	/**
	 * t = q/i, so i = 0 gives an infinite or NaN result instead of an exception.
	 */
	protected void solveForT()
	{
		double answer;
		double q = Double.parseDouble(qte1.getText().toString());
		double i = Double.parseDouble(ite1.getText().toString());
		answer = q/i;
		tte1.setText(Double.toString(answer));
		if(tte1.getText().toString().contains("Infinity"))
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
		else
		{
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK",null);
			alert.show();
		}
	}
	
	// Cuts a number in scientific notation to its first five characters before the exponent;
	// plain numbers are rounded to three decimals.
	public Double shortenAnswer(Double number)
	{
		Double roundedNum;
		// Only magnitudes below 10^-3 or from 10^7 up print with an exponent. For example,
		// 6.02214076E23 has E at index 10, keeps "6.022" plus "E23" and returns 6.022E23, cutting
		// digits rather than rounding.
		String answer = number.toString();
		if(answer.indexOf("E") > -1)
		{
			// A mantissa of under five characters, such as 2.5E-4 with E at index 3, is returned
			// unchanged.
			if(answer.indexOf("E") >= 5)
			{
				String exponent;
				String truncatedNum;
				String shortAnswer;
				int indexOfE;
				indexOfE = answer.indexOf("E");
				exponent = answer.substring(indexOfE, answer.length());
				truncatedNum = answer.substring(0, 5);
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
	 * Cuts to three digits after the point without rounding: 0.6666667 becomes 0.666. Text no
	 * longer than point index plus 4, such as "2.5", is returned unchanged.
	 */
	public Double roundNumber(Double number)
	{
		int indexOfPoint;
		String shortAnswer = number.toString();
		String answer = number.toString();
		indexOfPoint = answer.indexOf(".");
		if(indexOfPoint > -1)
		{
			if(answer.length() > indexOfPoint + 4)
			{
				shortAnswer = answer.substring(0, indexOfPoint + 4);
			}
			else
			{
				return number;
			}
		}
		return Double.parseDouble(shortAnswer);
	}
	
	/**
	 * If no button is checked this returns true, yet solveListener then calls no solver.
	 */
	public boolean validCriteria()
	{
		if(ic1.isChecked())
		{
			return !incomplete(qte1, tte1);
		}
		else if(qc1.isChecked())
		{
			return !incomplete(ite1, tte1);
		}
		else if(tc1.isChecked())
		{
			return !incomplete(qte1, ite1);
		}
		else
		{
			return true;
		}
	}
	
	// Returns true when either field is empty or holds only an incomplete number.
	public boolean incomplete(TextView one, TextView two)
	{
		// Besides the four short strings matched by name, the unreadable calls reject whatever
		// else Double.parseDouble cannot read. Accepted text such as "Infinity" from an earlier
		// solve passes through.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") 
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || unreadable(one) || unreadable(two));
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one)
	{
		try
		{
			Double.parseDouble(one.getText().toString());
			return false;
		}
		catch(NumberFormatException e)
		{
			return true;
		}
	}
}
