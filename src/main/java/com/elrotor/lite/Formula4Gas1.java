/*
 * Solves p1*v1 = p2*v2 for whichever of four fields the checked radio button marks as the unknown.
 * Pressing Solve runs validCriteria, which checks that the other three fields hold text
 * Double.parseDouble accepts. Only then does the matching solveFor method parse those fields and
 * compute the unknown. It writes the full-precision result into the unknown's field and shows a
 * shortened copy in an "Answer" dialog. Shortening uses shortenAnswer, which hands plain decimals
 * on to roundNumber.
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

public class Formula4Gas1 extends Activity implements OnClickListener
{
	/**
	 * Each field is read as an input when another quantity is the unknown, and is overwritten with
	 * the full result when it is the unknown itself, so a solved value can feed the next solve.
	 */
	TextView p1ed101;
	TextView v1ed101;
	TextView p2ed101;
	TextView v2ed101;
	/**
	 * The checked button names the unknown. solveListener and validCriteria test the buttons in
	 * the same order (p1, v1, p2, v2), so the first checked one decides in both places.
	 */
	RadioButton p1ra101;
	RadioButton v1ra101;
	RadioButton p2ra101;
	RadioButton v2ra101;
	Button solve;
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formula4gas1);
        p1ed101 = (TextView)findViewById(R.id.p1ed101);
        v1ed101 = (TextView)findViewById(R.id.v1ed101);
        p2ed101 = (TextView)findViewById(R.id.p2ed101);
        v2ed101 = (TextView)findViewById(R.id.v2ed101);
        p1ra101 = (RadioButton)findViewById(R.id.p1ra101);
        // Checking p1 at start makes it the unknown until the user picks another, so a first Solve
        // needs v1, p2 and v2.
        p1ra101.setChecked(true);
        p1ra101.setOnClickListener(radioListener);
        v1ra101 = (RadioButton)findViewById(R.id.v1ra101);
        v1ra101.setOnClickListener(radioListener);
        p2ra101 = (RadioButton)findViewById(R.id.p2ra101);
        p2ra101.setOnClickListener(radioListener);
        v2ra101 = (RadioButton)findViewById(R.id.v2ra101);
        v2ra101.setOnClickListener(radioListener);
        solve = (Button)findViewById(R.id.sb101);
        solve.setOnClickListener(solveListener);
        
    }
    
	public void onClick(View v) 
	{
	    
	}
	
	private View.OnClickListener solveListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
        	// Validation runs first so that each Double.parseDouble in the chosen solveFor method
        	// gets text it accepts and cannot throw NumberFormatException.
        	if(validCriteria() == true)
        	{
        		if(p1ra101.isChecked())
        		{
        			solveForp1();
        		}
        		else if(v1ra101.isChecked())
        		{
        			solveForv1();
        		}
        		else if(p2ra101.isChecked())
        		{
        			solveForp2();
        		}
        		else if(v2ra101.isChecked())
        		{
        			solveForv2();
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
	 * Rearranges to p1 = p2*v2/v1. With p2 = 2, v2 = 3 and v1 = 4, the field gets "1.5" and the
	 * dialog shows 1.5.
	 */
	protected void solveForp1()
	{
		double answer;
		double v1 = Double.parseDouble(v1ed101.getText().toString());
		double p2 = Double.parseDouble(p2ed101.getText().toString());
		double v2 = Double.parseDouble(v2ed101.getText().toString());
		// Double division never throws: v1 = 0 gives Infinity, or NaN when p2*v2 is also 0, and
		// that is written into the field like any other result.
		answer = (p2 * v2)/v1;
		p1ed101.setText(Double.toString(answer));
		// An infinite result, positive or negative, is shown as it is. Any other result goes
		// through shortenAnswer, so only the dialog is shortened and the field keeps the full
		// value.
		if(p1ed101.getText().toString().contains("Infinity"))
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
	
	protected void solveForv1()
	{
		double answer;
		double p1 = Double.parseDouble(p1ed101.getText().toString());
		double p2 = Double.parseDouble(p2ed101.getText().toString());
		double v2 = Double.parseDouble(v2ed101.getText().toString());
		answer = (p2 * v2)/p1;
		v1ed101.setText(Double.toString(answer));
		if(v1ed101.getText().toString().contains("Infinity"))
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
	 * p2 = p1*v1/v2, following the same steps as solveForp1 with v2 as the divisor.
	 */
	protected void solveForp2()
	{
		double answer;
		double v1 = Double.parseDouble(v1ed101.getText().toString());
		double p1 = Double.parseDouble(p1ed101.getText().toString());
		double v2 = Double.parseDouble(v2ed101.getText().toString());
		answer = (p1 * v1)/v2;
		p2ed101.setText(Double.toString(answer));
		if(p2ed101.getText().toString().contains("Infinity"))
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
	 * v2 = p1*v1/p2, so p2 = 0 gives an infinite or NaN result.
	 */
	protected void solveForv2()
	{
		double answer;
		double v1 = Double.parseDouble(v1ed101.getText().toString());
		double p2 = Double.parseDouble(p2ed101.getText().toString());
		double p1 = Double.parseDouble(p1ed101.getText().toString());
		answer = (p1 * v1)/p2;
		v2ed101.setText(Double.toString(answer));
		if(v2ed101.getText().toString().contains("Infinity"))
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
		// Double.toString uses an exponent only for magnitudes below 10^-3 or from 10^7 up. For
		// example, 1.23456789E10 has E at index 10, keeps "1.234" plus "E10" and returns 1.234E10,
		// while -1.23456E-5 becomes -1.23E-5. Digits are cut, not rounded.
		String answer = number.toString();
		if(answer.indexOf("E") > -1)
		{
			// A mantissa shorter than five characters already fits: 1.5E10 has E at index 3 and is
			// returned unchanged.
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
	 * Keeps three digits after the point without rounding, so 3.14159 becomes "3.141". Shorter
	 * text such as "2.5" (length 3, not over point index 1 plus 4) is returned as it stands, and
	 * text with no point, such as "NaN", is parsed back unchanged.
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
	 * With no button checked this reports valid, but solveListener then matches no branch and
	 * nothing is computed.
	 */
	public boolean validCriteria()
	{
		if(p1ra101.isChecked())
		{
			return !incomplete(v1ed101, p2ed101, v2ed101);
		}
		else if(v1ra101.isChecked())
		{
			return !incomplete(p1ed101, p2ed101, v2ed101);
		}
		else if(p2ra101.isChecked())
		{
			return !incomplete(p1ed101, v1ed101, v2ed101);
		}
		else if(v2ra101.isChecked())
		{
			return !incomplete(p1ed101, v1ed101, p2ed101);
		}
		else
		{
			return true;
		}
	}
	
	// Returns true when any of the fields is empty or holds only an incomplete number.
	public boolean incomplete(TextView one, TextView two, TextView three)
	{
		// The four short strings are matched by name, and the unreadable calls catch any other
		// text Double.parseDouble rejects. Text it accepts, such as "Infinity" left by an earlier
		// solve, passes.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") 
				|| three.getText().toString().equals("") || one.getText().toString().equals(".") 
				|| two.getText().toString().equals(".") || three.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| three.getText().toString().equals("-") || one.getText().toString().equals("-.") 
				|| two.getText().toString().equals("-.") || three.getText().toString().equals("-.") || unreadable(one) || unreadable(two) || unreadable(three));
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
