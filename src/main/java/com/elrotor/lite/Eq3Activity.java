/*
 * Solves k = o·h for whichever of the three values the checked radio button marks as unknown. The
 * solve button first has validCriteria confirm that the two other fields hold parsable numbers. It
 * then runs the matching solveFor method. That method writes the full-precision result into the
 * unknown's field and shows it in a dialog, raw if infinite and otherwise shortened by
 * shortenAnswer and roundNumber. The text fields carry all values between the steps.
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

public class Eq3Activity extends Activity implements OnClickListener {

	/**
	 * Each field is an input, or the output when its value is the chosen unknown.
	 */
	TextView ke3, oe3, he3;
	RadioButton kr3, or3, hr3;
	Button sb1;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.eq3);

		ke3 = (TextView)findViewById(R.id.ke3);
		oe3 = (TextView)findViewById(R.id.oe3);
		he3 = (TextView)findViewById(R.id.he3);

		kr3 = (RadioButton)findViewById(R.id.kr3);
		// Starting with k checked gives the first solve press a target.
		kr3.setChecked(true);
		kr3.setOnClickListener(radioListener);
		or3 = (RadioButton)findViewById(R.id.or3);
		or3.setOnClickListener(radioListener);
		hr3 = (RadioButton)findViewById(R.id.hr3);
		hr3.setOnClickListener(radioListener);

		sb1 = (Button)findViewById(R.id.calc3);
		sb1.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	private OnClickListener solveListener = new OnClickListener() {
		public void onClick(View v) {	
			// The solvers parse without their own error handling, so they run only after
			// validation. The k, o, h order of the tests decides which one runs when more than one
			// button reads as checked.
			if(validCriteria()) {
				if(kr3.isChecked()) 
					solveForK();
				else if(or3.isChecked())
					solveForO();
				else if(hr3.isChecked())
					solveForH();
			}
		}
	};

	private OnClickListener 
	radioListener = new OnClickListener(){
		public void onClick(View v){

		}
	};

	protected void solveForK(){
		double o = Double.parseDouble(oe3.getText().toString());
		double h = Double.parseDouble(he3.getText().toString());
		// Example: o = 2, h = 3 gives k = 6.0, whose text is short enough to be shown unchanged.
		double answer = o*h;
		ke3.setText(Double.toString(answer));

		// The dialog path depends on the field's text. Infinite results, including -Infinity, skip
		// shortening, while the field always keeps the full value.
		if(ke3.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

/**
 * Cuts the toString text rather than rounding. For -1.23456E8 the E is at index 8, so the first
 * five characters -1.23 join E8 to give -1.23E8. An E before index 5 leaves the number alone, and
 * plain text goes to roundNumber.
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
	 * Truncates to three digits after the point. A k of 2 and an h of 3 give 0.6666666666666666,
	 * which is cut to 0.666. Text of at most point index plus four characters, such as 6.0, is
	 * returned untouched.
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
		double k = Double.parseDouble(ke3.getText().toString());
		double h = Double.parseDouble(he3.getText().toString());
		// Dividing by an h of 0 gives Infinity, or NaN when k is also 0, instead of an exception.
		double answer = k/h;
		oe3.setText(Double.toString(answer));

		if(oe3.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	protected void solveForH(){
		double o = Double.parseDouble(oe3.getText().toString());
		double k = Double.parseDouble(ke3.getText().toString());
		// Example: k = 6, o = 2 gives h = 3.0.
		double answer = k/o;
		he3.setText(Double.toString(answer));

		if(he3.getText().toString().contains("Infinity"))
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		else
			new AlertDialog.Builder(Eq3Activity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
	}

	/**
	 * Only the two fields the selected solver reads are checked. With no button checked it returns
	 * true and nothing is solved.
	 */
	public boolean validCriteria(){
		if(kr3.isChecked()) 
			return !incomplete(oe3, he3);
		else if(or3.isChecked())
			return !incomplete(ke3, he3);
		else if(hr3.isChecked())
			return !incomplete(oe3, ke3);
		else
			return true;
	}

	public boolean incomplete(TextView one, TextView two){
		// The literal partial entries are tested before unreadable, so a parse is attempted only
		// on text that passed them.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") 
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || unreadable(one) || unreadable(two));	
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one){
		// A NumberFormatException from the parse becomes true, so invalid input blocks the solve
		// instead of throwing.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
