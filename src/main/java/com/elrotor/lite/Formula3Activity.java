/*
 * Solves one of ned3, med3 and Med3 from the other two, where ned3 equals med3 divided by Med3.
 * solveForN divides med3 by Med3, solveForm multiplies ned3 by Med3, and solveForM divides med3 by
 * ned3. Solve runs validCriteria on the two inputs of the checked radio button, then the chosen
 * solver writes the full result into its field. It also opens a dialog with the value, shortened
 * by shortenAnswer unless it reads as infinite.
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

public class Formula3Activity extends Activity implements OnClickListener {

	/**
	 * med3 and Med3 differ only in letter case and are separate fields; solveForm writes med3
	 * while solveForM writes Med3.
	 */
	TextView ned3;
	TextView med3;
	TextView Med3;
	Button sb1;
	/**
	 * nra3 starts checked; the Solve listener acts on the first checked button in the order nra3,
	 * mra3, Mra3.
	 */
	RadioButton nra3;
	RadioButton mra3;
	RadioButton Mra3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula3);

		ned3 = (TextView) findViewById(R.id.ned3);
		med3 = (TextView) findViewById(R.id.med3);
		Med3 = (TextView) findViewById(R.id.Med3);


		nra3 = (RadioButton) findViewById(R.id.nra3);
		nra3.setChecked(true);
		nra3.setOnClickListener(radioListener);

		mra3 = (RadioButton) findViewById(R.id.mra3);
		mra3.setOnClickListener(radioListener);

		Mra3 = (RadioButton) findViewById(R.id.Mra3);
		Mra3.setOnClickListener(radioListener);

		sb1 = (Button) findViewById(R.id.sb3);
		sb1.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v) {

	}

	private OnClickListener solveListener = new OnClickListener() { // on solve button click

		public void onClick(View v) {

			// Must pass before any solver runs, since the solvers parse without catching
			// NumberFormatException.
			if(validCriteria()){ 

				if (nra3.isChecked()) { // Solve for number of moles
					solveForN();
				} else if (mra3.isChecked()) {// Solve for mass
					solveForm();
				} else if (Mra3.isChecked()) {// Solve for molar mass
					solveForM();
				}
			}
		}
	};

	private OnClickListener radioListener = new OnClickListener() {

		public void onClick(View v) {

		}
	};

	/**
	 * Med3 = 0 gives Infinity or -Infinity, or NaN when med3 is also 0; NaN goes through
	 * shortenAnswer unchanged.
	 */
	protected void solveForN() {
		double answer;
		double m = Double.parseDouble(med3.getText().toString());
		double M = Double.parseDouble(Med3.getText().toString());

		answer = m / M;

		ned3.setText(Double.toString(answer));
		if(ned3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		}
		else{
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
		}
	}

	/**
	 * Only an overflowing product such as 1E200 times 1E200 can reach the Infinity branch here.
	 */
	protected void solveForm() {
		double answer;
		double n = Double.parseDouble(ned3.getText().toString());
		double M = Double.parseDouble(Med3.getText().toString());

		answer = n * M;

		med3.setText(Double.toString(answer));
		if(med3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		}
		else{
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
		}
	}

	/**
	 * ned3 = 0 leads to the same infinite or NaN cases as solveForN.
	 */
	protected void solveForM() {
		double answer;
		double m = Double.parseDouble(med3.getText().toString());
		double n = Double.parseDouble(ned3.getText().toString());
		answer = m / n;

		Med3.setText(Double.toString(answer));
		if(Med3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK", null)
			.show();
		}
		else{
			new AlertDialog.Builder(this)
			.setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer)))
			.setPositiveButton("OK", null)
			.show();
		}
	}
	/**
	 * Example: 0.000123456 prints as 1.23456E-4, with E at index 7, so "1.234" plus "E-4" gives
	 * 1.234E-4. Values whose E falls before index 5 are returned untouched, and non-exponent text
	 * goes to roundNumber.
	 */
	public Double shortenAnswer(Double number)
	{
		String answer = number.toString();
		Double roundedNum;
		if(answer.indexOf("E") > -1){
			if(answer.indexOf("E") >= 5){
				int indexOfE = answer.indexOf("E");
				String exponent = answer.substring(indexOfE,answer.length());
				String truncatedNum = answer.substring(0,5);
				String shortAnswer = truncatedNum+exponent;
				roundedNum = Double.parseDouble(shortAnswer);
				return roundedNum;
			}
			else{
				roundedNum = number;
				return roundedNum;
			}
		}
		else{
			roundedNum = roundNumber(number);
		}
		
		return roundedNum;
	}
	/**
	 * For 12.3456 the point is at index 2 and the length 7 exceeds 6, so the text is cut to
	 * 12.345. Shorter decimals such as 12.5 are returned unchanged.
	 */
	public Double roundNumber(Double number){
		String shortAnswer = number.toString();
		String answer = number.toString();
		int indexOfPoint = answer.indexOf(".");
		if (indexOfPoint > -1){
			if(answer.length() <= (indexOfPoint+4)){
				return number;
			}
			shortAnswer = answer.substring(0,indexOfPoint+4);
		}
		return Double.parseDouble(shortAnswer);
		
	}
	/**
	 * Only the two inputs of the selected mode are checked; the output field is ignored because
	 * the solver overwrites it.
	 */
	public boolean validCriteria(){
		if (nra3.isChecked()){
			if(incomplete(med3,Med3)){
				return false;
			}
		}
		else if (mra3.isChecked()){
			if(incomplete(ned3,Med3)){
				return false;
			}
		}		
		else if (Mra3.isChecked()){
			if(incomplete(med3,ned3)){
				return false;
			}
		}		
		return true;
	}
	/**
	 * True when either field is blank, only a point or sign, or not parseable; the literal string
	 * tests short-circuit before unreadable.
	 */
	public boolean incomplete(TextView one, TextView two){
		if (one.getText().toString().equals("") || two.getText().toString().equals("")  || one.getText().toString().equals(".") || two.getText().toString().equals(".") || one.getText().toString().equals("-") || two.getText().toString().equals("-") || one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || unreadable(one) || unreadable(two)){
			return true;
		}
		else{
			return false;
		}
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one){
		// Text such as NaN, Infinity or 1E3 parses successfully and so passes validation.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
