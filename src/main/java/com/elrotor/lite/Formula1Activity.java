/*
 * Solves for one of four entry fields from the other three, where ped1 times ved1 equals a
 * constant times ned1 times ted1. The constant is r when the rb checkbox is on and r1 otherwise.
 * onCreate binds the views and listeners. The Solve listener runs validCriteria on the three input
 * fields of the checked radio button, then calls the matching solveFor method. Each solver writes
 * the full-precision result into its field and shows it in a dialog, shortened by shortenAnswer
 * unless the text reads as infinite.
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

public class Formula1Activity extends Activity implements OnClickListener
{
	/**
	 * Entry fields; the one whose radio button is checked gets overwritten with the answer, and
	 * the other three are read as inputs.
	 */
	TextView ped1;
	TextView ved1;
	TextView ned1;
	TextView ted1;

	Button solve;


	/**
	 * The Solve listener tests these in the order pra1, vra1, nra1, tra1 and acts only on the
	 * first checked one; pra1 starts checked.
	 */
	RadioButton pra1;
	RadioButton vra1;
	RadioButton nra1;
	RadioButton tra1;

	/**
	 * rb checked selects r in every formula, otherwise r1 is used; their two listeners keep
	 * exactly one of the pair checked.
	 */
	CheckBox rb;
	CheckBox rb1;


	double r = .0821;
	double r1 = 8.3145;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula1);

		ped1 = (TextView)findViewById(R.id.ped1);
		ved1 = (TextView)findViewById(R.id.ved1);
		ned1 = (TextView)findViewById(R.id.ned1);
		ted1 = (TextView)findViewById(R.id.ted1);

		pra1=(RadioButton)findViewById(R.id.pra1);
		pra1.setChecked(true);
		pra1.setOnClickListener(radioListener);

		vra1=(RadioButton)findViewById(R.id.vra1);
		vra1.setOnClickListener(radioListener);

		nra1=(RadioButton)findViewById(R.id.nra1);
		nra1.setOnClickListener(radioListener);

		tra1=(RadioButton)findViewById(R.id.tra1);
		tra1.setOnClickListener(radioListener);

		rb = (CheckBox)findViewById(R.id.r);
		rb.setOnClickListener(rbListener);
		// setChecked does not fire an OnClickListener, so rb starts on without running rbListener.
		rb.setChecked(true);

		rb1 = (CheckBox)findViewById(R.id.r1);
		rb1.setOnClickListener(rb1Listener);

		solve = (Button)findViewById(R.id.sb1);
		solve.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v)
	{
	}

	private OnClickListener solveListener = new OnClickListener(){ //on solve button click

		public void onClick(View v){

			// Validation must come first because the solvers call Double.parseDouble without
			// catching, so blank or malformed text would throw NumberFormatException. If no radio
			// button is checked, nothing runs.
			if(validCriteria()){ 

				if (pra1.isChecked()) {//Solve for pressure
					solveForP();
				}
				else
					if (vra1.isChecked()) {//Solve for Volume
						solveForV();
					}
					else
						if (nra1.isChecked()) {//Solve for moles
							solveForN();
						}
						else
							if (tra1.isChecked()) {//Solve for temperature
								solveForT();
							}
			}
		}
	};

	private OnClickListener radioListener = new OnClickListener(){

		public void onClick(View v){

		}
	};

	/**
	 * The click has already toggled rb before this runs, so forcing it back to checked undoes any
	 * attempt to switch it off. For example, clicking rb while rb1 is on leaves rb on and rb1 off,
	 * so the pair acts like radio buttons.
	 */
	private OnClickListener rbListener = new OnClickListener(){

		public void onClick(View v){

			if(rb1.isChecked()){
				rb1.setChecked(false);
				rb.setChecked(true);
			}
			else{
				rb.setChecked(true);
			}
		}
	};
	/**
	 * Mirror of rbListener with rb and rb1 swapped.
	 */
	private OnClickListener rb1Listener = new OnClickListener(){

		public void onClick(View v){
			if(rb.isChecked()){
				rb.setChecked(false);
				rb1.setChecked(true);
			}
			else{
				rb1.setChecked(true);
			}
		}
	};

	/**
	 * Computes r·n·t/v, or r1·n·t/v. ved1 = 0 with a nonzero numerator gives Infinity or
	 * -Infinity. 0/0 gives NaN, which passes through shortenAnswer unchanged.
	 */
	protected void solveForP(){

		double answer;
		double v = Double.parseDouble(ved1.getText().toString());
		double n = Double.parseDouble(ned1.getText().toString());
		double t = Double.parseDouble(ted1.getText().toString());
		if (rb.isChecked()){
			answer = (r*n*t)/v;
		}
		else{
			answer = (r1*n*t)/v;
		}
		ped1.setText(Double.toString(answer));
		// Testing the text catches both Infinity and -Infinity, since Double.toString spells them
		// that way; such values are shown without shortening.
		if(ped1.getText().toString().contains("Infinity")){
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
	 * Same flow as solveForP, dividing r·n·t by the value read from ped1.
	 */
	protected void solveForV(){

		double answer;
		double p = Double.parseDouble(ped1.getText().toString());
		double n = Double.parseDouble(ned1.getText().toString());
		double t = Double.parseDouble(ted1.getText().toString());
		if (rb.isChecked()){
			answer = (r*n*t)/p;

		}
		else{
			answer = (r1*n*t)/p;

		}
		ved1.setText(Double.toString(answer));
		if(ved1.getText().toString().contains("Infinity")){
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
	 * Computes p·v/(r·t); ted1 = 0 yields an infinite or NaN answer, as in solveForP.
	 */
	protected void solveForN(){

		double answer;
		double v = Double.parseDouble(ved1.getText().toString());
		double p = Double.parseDouble(ped1.getText().toString());
		double t = Double.parseDouble(ted1.getText().toString());
		if (rb.isChecked()){
			answer = (p*v)/(r*t);

		}
		else{
			answer = (p*v)/(r1*t);

		}
		ned1.setText(Double.toString(answer));
		if(ned1.getText().toString().contains("Infinity")){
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
	 * Computes p·v/(r·n), with rb again choosing between r and r1.
	 */
	protected void solveForT(){

		double answer;
		double v = Double.parseDouble(ved1.getText().toString());
		double n = Double.parseDouble(ned1.getText().toString());
		double p = Double.parseDouble(ped1.getText().toString());
		if (rb.isChecked()){
			answer = (p*v)/(r*n);

		}
		else{
			answer = (p*v)/(r1*n);

		}
		ted1.setText(Double.toString(answer));
		if(ted1.getText().toString().contains("Infinity")){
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
	 * Keeps about four significant digits for exponent-form text. For 1.23456789E-5, E sits at
	 * index 10, so "1.234" plus "E-5" gives 1.234E-5. Text with E before index 5, such as 1.5E10,
	 * is returned as is, and plain decimals go to roundNumber. Digits are cut, not rounded, and a
	 * leading minus takes one of the five characters.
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
	 * Truncates to three decimals: 3.14159 has its point at index 1, and its length 7 exceeds 5,
	 * so it becomes 3.141. 2.5 (length 3) is returned unchanged. Text with no point, such as NaN,
	 * is parsed back as is.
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
	 * Only the inputs of the selected mode are checked; the output field may hold anything,
	 * because the solver overwrites it.
	 */
	public boolean validCriteria(){
		if (pra1.isChecked()){
			if(incomplete(ved1,ned1,ted1)){
				return false;
			}
		}
		else if (vra1.isChecked()){
			if(incomplete(ped1,ned1,ted1)){
				return false;
			}
		}		
		else if (nra1.isChecked()){
			if(incomplete(ped1,ved1,ted1)){
				return false;
			}
		}		
		else if (tra1.isChecked()){
			if(incomplete(ped1,ved1,ned1)){
				return false;
			}
		}
		return true;
	}
	/**
	 * The || chain stops at the first true test, so unreadable runs only after the blank, point
	 * and sign checks pass.
	 */
	public boolean incomplete(TextView one, TextView two, TextView three){
		if (one.getText().toString().equals("") || two.getText().toString().equals("") || three.getText().toString().equals("") || one.getText().toString().equals(".") || two.getText().toString().equals(".") || three.getText().toString().equals(".") || one.getText().toString().equals("-") || two.getText().toString().equals("-") || three.getText().toString().equals("-") || one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || three.getText().toString().equals("-.") || unreadable(one) || unreadable(two) || unreadable(three)){
			return true;
		}
		else{
			return false;
		}
	}

	// Text that Solve could not read as a number, such as an answer cut short in its exponent.
	public boolean unreadable(TextView one){
		// Any text Double.parseDouble accepts counts as readable, including Infinity, NaN and
		// exponent forms like 1.2E3, and these then flow into the formulas.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
