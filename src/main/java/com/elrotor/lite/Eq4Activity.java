/*
 * Solves kw = ka·kb for whichever of the three values the checked radio button marks as unknown.
 * Pressing solve runs validCriteria on the two fields the chosen solver will read. Only if both
 * parse does the matching solveFor method run. That method stores the full-precision result in the
 * unknown's field and reports it in an alert dialog. The dialog shows an infinite value as it is
 * and shortens anything else through shortenAnswer and roundNumber. The text fields are the only
 * shared state.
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

public class Eq4Activity extends Activity implements OnClickListener {

	/**
	 * Each field is an input, or the output when its value is the chosen unknown.
	 */
	TextView kwe4, kae4, kbe4;
	RadioButton kwr4, kar4, kbr4;
	Button sb1;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.eq4);

		kwe4 = (TextView)findViewById(R.id.kwe4);
		kae4 = (TextView)findViewById(R.id.kae4);
		kbe4 = (TextView)findViewById(R.id.kbe4);

		kwr4 = (RadioButton)findViewById(R.id.kwr4);
		// The kw button starts checked, so a press of solve has a target straight away.
		kwr4.setChecked(true);
		kwr4.setOnClickListener(radioListener);
		kar4 = (RadioButton)findViewById(R.id.kar4);
		kar4.setOnClickListener(radioListener);
		kbr4 = (RadioButton)findViewById(R.id.kbr4);
		kbr4.setOnClickListener(radioListener);

		sb1 = (Button)findViewById(R.id.calc4);
		sb1.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v) {

	}

	private OnClickListener solveListener = new OnClickListener() {
		public void onClick(View v) {	
			// Validation guards the unprotected parses in the solvers. The kw, ka, kb order of the
			// tests picks the solver when more than one button reads as checked.
			if(validCriteria()) {
				if(kwr4.isChecked()) 
					solveForKw();
				else if(kar4.isChecked())
					solveForKa();
				else if(kbr4.isChecked())
					solveForKb();
			}
		}
	};

	private OnClickListener 
	radioListener = new OnClickListener(){
		public void onClick(View v){

		}
	};

	protected void solveForKw(){
		double ka = Double.parseDouble(kae4.getText().toString());
		double kb = Double.parseDouble(kbe4.getText().toString());
		// Example: ka = 4, kb = 5 gives kw = 20.0. Its text has the point at index 2 and length 4,
		// so roundNumber returns it unchanged.
		double answer = ka*kb;
		kwe4.setText(Double.toString(answer));

		// The field's text, not the number, chooses the branch. Any text containing Infinity is
		// shown raw, and all else is shortened for the dialog only.
		if(kwe4.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

/**
 * Shortens by editing the toString text. When the E sits at index 5 or later, as in 1.23456E-14,
 * the mantissa is cut to 1.234 and rejoined with E-14. A result whose text is 5.0E-10 has its E at
 * index 3 and passes through as it is.
 */
public Double shortenAnswer(Double number) {
		
		Double roundedNum;
		String answer = number.toString();
		
		// Check if answer has an "E...." at the end
		if(answer.indexOf("E") > -1) {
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
	 * Cuts plain text to three digits after the point: 0.123456 becomes 0.123. The value is
	 * truncated, so 0.9999 gives 0.999, not 1.0.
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
	protected void solveForKa(){
		double kw = Double.parseDouble(kwe4.getText().toString());
		double kb = Double.parseDouble(kbe4.getText().toString());
		// Example: kw = 20, kb = 5 gives ka = 4.0. A kb of 0 produces Infinity, or NaN with a kw
		// of 0, and does not throw.
		double answer = kw/kb;
		kae4.setText(Double.toString(answer));

		if(kae4.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	protected void solveForKb(){
		double ka = Double.parseDouble(kae4.getText().toString());
		double kw = Double.parseDouble(kwe4.getText().toString());
		// Mirrors solveForKa with ka as the divisor: kw = 20, ka = 4 gives kb = 5.0.
		double answer = kw/ka;
		kbe4.setText(Double.toString(answer));

		if(kbe4.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq4Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	/**
	 * Only the two fields the chosen solver parses are checked. If no button is checked, the
	 * result is true and solveListener calls nothing.
	 */
	public boolean validCriteria(){
		if(kwr4.isChecked()) 
			return !incomplete(kae4, kbe4);
		else if(kar4.isChecked())
			return !incomplete(kwe4, kbe4);
		else if(kbr4.isChecked())
			return !incomplete(kae4, kwe4);
		else
			return true;
	}

	public boolean incomplete(TextView one, TextView two){
		// Short-circuit evaluation checks the literal partial entries first and reaches
		// unreadable's parse only when none matched.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") 
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || unreadable(one) || unreadable(two));
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one){
		// NumberFormatException is caught and turned into true, so bad input stops the solve
		// rather than crashing the click.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
