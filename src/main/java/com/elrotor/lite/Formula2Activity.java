/*
 * Solves one of three fields from the other two, where ped2 equals pted2 times xed2. So ped2 is
 * pted2·xed2, pted2 is ped2/xed2 and xed2 is ped2/pted2. The Solve listener validates the two
 * inputs of the checked radio button through validCriteria, then calls the matching solver. The
 * solver writes the full result into the output field and shows it in a dialog, shortened by
 * shortenAnswer unless it reads as infinite.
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

public class Formula2Activity extends Activity implements OnClickListener{

	/**
	 * Whichever field's radio button is checked is overwritten by Solve; the other two are parsed
	 * as inputs.
	 */
	TextView ped2;
	TextView pted2;
	TextView xed2;
	Button sb1;
	/**
	 * pra2 starts checked, and the Solve listener acts on the first checked button in the order
	 * pra2, ptra2, xra2.
	 */
	RadioButton pra2;
	RadioButton ptra2;
	RadioButton xra2;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula2);

		ped2 = (TextView)findViewById(R.id.ped2);
		pted2 = (TextView)findViewById(R.id.pted2);
		xed2 = (TextView)findViewById(R.id.xed2);


		pra2 = (RadioButton)findViewById(R.id.pra2);
		pra2.setChecked(true);
		pra2.setOnClickListener(radioListener);

		ptra2 = (RadioButton)findViewById(R.id.ptra2);
		ptra2.setOnClickListener(radioListener);

		xra2 = (RadioButton)findViewById(R.id.xra2);
		xra2.setOnClickListener(radioListener);

		sb1 = (Button)findViewById(R.id.sb2);
		sb1.setOnClickListener(solveListener);
	}

	@Override
	public void onClick(View v) {

	}

	private OnClickListener solveListener = new OnClickListener(){ //on solve button click

		public void onClick(View v){

			// Validation must precede the solvers, since they parse without catching
			// NumberFormatException; with no button checked nothing is solved.
			if(validCriteria()){ 

				if (pra2.isChecked()) {//Solve for pressure
					solveForP();
				}
				else
					if (ptra2.isChecked()) {//Solve for total pressure
						solveForPt();
					}
					else
						if (xra2.isChecked()) {//Solve for mole fraction
							solveForX();
						}
			}
		}
	};

	private OnClickListener radioListener = new OnClickListener(){

		public void onClick(View v){

		}
	};


	/**
	 * A product, so Infinity appears only on overflow, for example 1E200 times 1E200.
	 */
	protected void solveForP(){
		double answer;
		double pt = Double.parseDouble(pted2.getText().toString());
		double x = Double.parseDouble(xed2.getText().toString());

		answer = pt*x;

		ped2.setText(Double.toString(answer));
		if(ped2.getText().toString().contains("Infinity")){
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
	 * xed2 = 0 makes p/x Infinity or -Infinity, or NaN when ped2 is also 0. Infinite text skips
	 * shortenAnswer and is shown raw.
	 */
	protected void solveForPt(){
		double answer;
		double p = Double.parseDouble(ped2.getText().toString());
		double x = Double.parseDouble(xed2.getText().toString());

		answer = p/x;

		pted2.setText(Double.toString(answer));
		if(pted2.getText().toString().contains("Infinity")){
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
	 * pted2 = 0 produces the same infinite or NaN cases as solveForPt.
	 */
	protected void solveForX(){
		double answer;
		double pt = Double.parseDouble(pted2.getText().toString());
		double p = Double.parseDouble(ped2.getText().toString());

		answer = p/pt;

		xed2.setText(Double.toString(answer));
		if(xed2.getText().toString().contains("Infinity")){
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
	 * Example: 6.02214076E23 has E at index 10, so "6.022" plus "E23" gives 6.022E23. 1.0E-4 has E
	 * at index 3 and comes back unchanged. Plain decimals are passed to roundNumber.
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
	 * Cuts to three decimals by string truncation, so 0.66666 becomes 0.666, not 0.667. For
	 * -0.66666 the point is at index 2, so substring(0,6) gives -0.666.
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
	 * Returns true when no radio button is checked, but in that case the Solve listener calls no
	 * solver.
	 */
	public boolean validCriteria(){
		if (pra2.isChecked()){
			if(incomplete(pted2,xed2)){
				return false;
			}
		}
		else if (ptra2.isChecked()){
			if(incomplete(ped2,xed2)){
				return false;
			}
		}		
		else if (xra2.isChecked()){
			if(incomplete(pted2,ped2)){
				return false;
			}
		}		
		return true;
	}
	/**
	 * True when either field is blank, only ".", "-" or "-.", or fails Double.parseDouble; the
	 * string tests run first and short-circuit.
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
		// Double.parseDouble ignores leading and trailing whitespace, so padded numbers count as
		// readable.
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
