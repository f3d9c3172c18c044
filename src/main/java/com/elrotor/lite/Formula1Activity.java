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
	TextView ped6;
	TextView ved6;
	TextView ned6;
	TextView ted6;

	Button solve;


	RadioButton pra6;
	RadioButton vra6;
	RadioButton nra6;
	RadioButton tra6;

	CheckBox rb;
	CheckBox rb1;


	double r = .0821;
	double r1 = 8.3145;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula1);

		ped6 = (TextView)findViewById(R.id.ped1);
		ved6 = (TextView)findViewById(R.id.ved1);
		ned6 = (TextView)findViewById(R.id.ned1);
		ted6 = (TextView)findViewById(R.id.ted1);

		pra6=(RadioButton)findViewById(R.id.pra1);
		pra6.setChecked(true);
		pra6.setOnClickListener(listener1);

		vra6=(RadioButton)findViewById(R.id.vra1);
		vra6.setOnClickListener(listener1);

		nra6=(RadioButton)findViewById(R.id.nra1);
		nra6.setOnClickListener(listener1);

		tra6=(RadioButton)findViewById(R.id.tra1);
		tra6.setOnClickListener(listener1);

		rb = (CheckBox)findViewById(R.id.r);
		rb.setOnClickListener(listener2);
		rb.setChecked(true);

		rb1 = (CheckBox)findViewById(R.id.r1);
		rb1.setOnClickListener(listener3);

		solve = (Button)findViewById(R.id.sb1);
		solve.setOnClickListener(listener);
	}

	@Override
	public void onClick(View v)
	{
	}

	private OnClickListener listener = new OnClickListener(){ //on solve button click

		public void onClick(View v){

			if(validCriteria()){ 

				if (pra6.isChecked()) {//Solve for pressure
					solveForP();
				}
				else
					if (vra6.isChecked()) {//Solve for Volume
						solveForV();
					}
					else
						if (nra6.isChecked()) {//Solve for moles
							solveForN();
						}
						else
							if (tra6.isChecked()) {//Solve for temperature
								solveForT();
							}
			}
		}
	};

	private OnClickListener listener1 = new OnClickListener(){

		public void onClick(View v){

		}
	};

	private OnClickListener listener2 = new OnClickListener(){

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
	private OnClickListener listener3 = new OnClickListener(){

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

	protected void solveForP(){

		double answer;
		double v = Double.parseDouble(ved6.getText().toString());
		double n = Double.parseDouble(ned6.getText().toString());
		double t = Double.parseDouble(ted6.getText().toString());
		if (rb.isChecked()){
			answer = (r*n*t)/v;
		}
		else{
			answer = (r1*n*t)/v;
		}
		ped6.setText(Double.toString(answer));
		if(ped6.getText().toString().contains("Infinity")){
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

	protected void solveForV(){

		double answer;
		double p = Double.parseDouble(ped6.getText().toString());
		double n = Double.parseDouble(ned6.getText().toString());
		double t = Double.parseDouble(ted6.getText().toString());
		if (rb.isChecked()){
			answer = (r*n*t)/p;

		}
		else{
			answer = (r1*n*t)/p;

		}
		ved6.setText(Double.toString(answer));
		if(ved6.getText().toString().contains("Infinity")){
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

	protected void solveForN(){

		double answer;
		double v = Double.parseDouble(ved6.getText().toString());
		double p = Double.parseDouble(ped6.getText().toString());
		double t = Double.parseDouble(ted6.getText().toString());
		if (rb.isChecked()){
			answer = (p*v)/(r*t);

		}
		else{
			answer = (p*v)/(r1*t);

		}
		ned6.setText(Double.toString(answer));
		if(ned6.getText().toString().contains("Infinity")){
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

	protected void solveForT(){

		double answer;
		double v = Double.parseDouble(ved6.getText().toString());
		double n = Double.parseDouble(ned6.getText().toString());
		double p = Double.parseDouble(ped6.getText().toString());
		if (rb.isChecked()){
			answer = (p*v)/(r*n);

		}
		else{
			answer = (p*v)/(r1*n);

		}
		ted6.setText(Double.toString(answer));
		if(ted6.getText().toString().contains("Infinity")){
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

	public boolean validCriteria(){
		if (pra6.isChecked()){
			if(incomplete(ved6,ned6,ted6)){
				return false;
			}
		}
		else if (vra6.isChecked()){
			if(incomplete(ped6,ned6,ted6)){
				return false;
			}
		}		
		else if (nra6.isChecked()){
			if(incomplete(ped6,ved6,ted6)){
				return false;
			}
		}		
		else if (tra6.isChecked()){
			if(incomplete(ped6,ved6,ned6)){
				return false;
			}
		}
		return true;
	}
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
		try{
			Double.parseDouble(one.getText().toString());
			return false;
		} catch(NumberFormatException e){
			return true;
		}
	}
}
