/*
 * Solves the relation k·b = o·h for whichever of the four values the user marks as unknown, using
 * the other three typed into text fields. A press of the solve button runs validCriteria first. It
 * picks the three input fields from the checked radio button and rejects empty, partial or
 * unparsable text. Only then does it dispatch to one solveFor method. Each solver writes the
 * full-precision result back into the unknown's own field and shows it in an alert dialog,
 * shortened unless infinite. The text fields are the only state these steps share.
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

public class Eq2Activity extends Activity implements OnClickListener {

	/**
	 * Each field serves as an input, and it becomes the output when its value is the one solved
	 * for.
	 */
	TextView ke2, oe2, he2, be2;
	RadioButton kr2, or2, hr2, br2;
	Button solve;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.eq2);

		ke2 = (TextView)findViewById(R.id.ke2);
		oe2 = (TextView)findViewById(R.id.oe2);
		he2 = (TextView)findViewById(R.id.he2);
		be2 = (TextView)findViewById(R.id.be2);
		
		// Checking k at start-up gives the solve button a target on its first press, before the
		// user picks anything.
		kr2 = (RadioButton)findViewById(R.id.kr2);
		kr2.setChecked(true);
		kr2.setOnClickListener(radioListener);
		or2 = (RadioButton)findViewById(R.id.or2);
		or2.setOnClickListener(radioListener);
		hr2 = (RadioButton)findViewById(R.id.hr2);
		hr2.setOnClickListener(radioListener);
		br2 = (RadioButton)findViewById(R.id.br2);
		br2.setOnClickListener(radioListener);
		
		solve = (Button)findViewById(R.id.calc2);
		solve.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v) {

	}

	private OnClickListener solveListener = new OnClickListener() {
		public void onClick(View v) {	
			// Validation comes first so that every parseDouble in the chosen solver sees readable
			// text. The chain tests k, o, h, b in that order, so the earliest checked button wins.
			if(validCriteria()) {
				if(kr2.isChecked()) 
					solveForK();
				else if(or2.isChecked())
					solveForO();
				else if(hr2.isChecked())
					solveForH();
				else if(br2.isChecked())
					solveForB();
			}
		}
	};

	private OnClickListener radioListener = new OnClickListener() {
		public void onClick(View v) {
			
		}
	};

	protected void solveForK(){
		double o = Double.parseDouble(oe2.getText().toString());
		double h = Double.parseDouble(he2.getText().toString());
		double b = Double.parseDouble(be2.getText().toString());
		// Example: o = 2, h = 6, b = 3 gives k = 12 / 3 = 4.0. When b is 0 the double division
		// gives Infinity, or NaN when o·h is also 0, and does not throw.
		double answer = (o*h)/b;
		ke2.setText(Double.toString(answer));

		// The field's text picks the dialog path: an infinite result is shown raw (-Infinity also
		// contains the word), and anything else goes through shortenAnswer. The field itself keeps
		// the unshortened value either way.
		if(ke2.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

/**
 * Shortens by cutting characters from the Double.toString text, not by rounding. Scientific text
 * whose E sits at index 5 or later loses mantissa digits: 1.23456789E10 becomes 1.234 plus E10,
 * which is 1.234E10. Text without an E goes to roundNumber.
 */
public Double shortenAnswer(Double number) {
		
		Double roundedNum;
		String answer = number.toString();
		
		// Check if answer has an "E...." at the end
		if(answer.indexOf("E") > -1) {
			// An E before index 5, as in 5.0E-10, means the mantissa is already short, so the
			// number comes back as it is.
			if(answer.indexOf("E") >= 5) {
			
				// Get index of the "E" and the number that follows which corresponds to the power of 10 
				int indexOfE = answer.indexOf("E");
				String exponent = answer.substring(indexOfE,answer.length());
			
				// Keep only the first five characters of the mantissa
				String truncatedNum = answer.substring(0, 5);
			
				// Add the 2 strings together
				String shortAnswer = truncatedNum + exponent;
			
				roundedNum = Double.parseDouble(shortAnswer);
			}
			else
				roundedNum = number;
		}

		// Number does not have an "E" attached to it (number is short), So we round the decimal and return
		else
			roundedNum = roundNumber(number);
		
		return roundedNum;
	}
	
	/**
	 * Keeps at most three digits after the point by cutting the text. For 3.14159 the point is at
	 * index 1 and the length 7 exceeds 5, so the text becomes 3.141. Text with no point, such as
	 * NaN, is parsed back unchanged.
	 */
	public Double roundNumber(Double number) {
		
		String shortAnswer = number.toString();
		String answer = number.toString();
		
		Double roundedNum;
		int indexOfPoint = answer.indexOf(".");
		
		// Check if over 3 decimal points to shorten it
		if(indexOfPoint > -1) {
			if(answer.length() > indexOfPoint + 4)
				shortAnswer = answer.substring(0, indexOfPoint+4);
			else
				return number;	// number is already short, return		
		}
		
		roundedNum = Double.parseDouble(shortAnswer);
		
		return roundedNum; 
	}

	protected void solveForO(){
		double k = Double.parseDouble(ke2.getText().toString());
		double h = Double.parseDouble(he2.getText().toString());
		double b = Double.parseDouble(be2.getText().toString());
		// Example: k = 4, b = 3, h = 6 gives o = 12 / 6 = 2.0.
		double answer = (k*b)/h;
		oe2.setText(Double.toString(answer));

		if(oe2.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	protected void solveForH(){
		double o = Double.parseDouble(oe2.getText().toString());
		double k = Double.parseDouble(ke2.getText().toString());
		double b = Double.parseDouble(be2.getText().toString());
		// This uses the same product k·b as solveForO, divided by o instead of h.
		double answer = (k*b)/o;
		he2.setText(Double.toString(answer));

		if(he2.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();

	}

	protected void solveForB(){
		double o = Double.parseDouble(oe2.getText().toString());
		double h = Double.parseDouble(he2.getText().toString());
		double k = Double.parseDouble(ke2.getText().toString());
		// Example: h = 6, o = 2, k = 4 gives b = 12 / 4 = 3.0.
		double answer = (h*o)/k;
		be2.setText(Double.toString(answer));

		if(be2.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq2Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	/**
	 * Only the three fields the chosen solver will parse are checked, so the unknown's own field
	 * may hold anything. With no button checked this returns true, and solveListener then calls no
	 * solver.
	 */
	public boolean validCriteria(){

		if(kr2.isChecked()) 
			return !incomplete(oe2, he2, be2);
		else if(or2.isChecked())
			return !incomplete(ke2, he2, be2);
		else if(hr2.isChecked())
			return !incomplete(ke2, oe2, be2);
		else if(br2.isChecked())
			return !incomplete(ke2, oe2, he2);
		else
			return true;
	}

	public boolean incomplete(TextView one, TextView two, TextView three){

		// Short-circuit order means unreadable, which attempts a parse, runs only when none of the
		// literal partial entries matched. Any single bad field makes the whole set incomplete.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") 
				|| three.getText().toString().equals("") || one.getText().toString().equals(".") 
				|| two.getText().toString().equals(".") || three.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| three.getText().toString().equals("-") || one.getText().toString().equals("-.") 
				|| two.getText().toString().equals("-.") || three.getText().toString().equals("-.") || unreadable(one) || unreadable(two) || unreadable(three));
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one){
		// NumberFormatException is the only failure caught, so a parse error becomes true rather
		// than escaping to the click handler.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
