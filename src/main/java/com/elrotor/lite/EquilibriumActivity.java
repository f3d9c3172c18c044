/*
 * Shows a menu of equilibrium formula buttons. The first four buttons each open their own detail
 * activity through an Intent. Buttons five to twelve are shown with grey text and have no click
 * handler.
 */
package com.elrotor.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class EquilibriumActivity extends Activity implements OnClickListener{
	Button f1button, f2button, f3button, f4button, f5button, f6button,
	f7button, f8button, f9button, f10button, f11button, f12button, radialforcebutton,
	 f13button, f14button, f15button, f16button, f17button, f18button, f19button, f20button, f21button;
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, because each findViewById call below searches this
		// view tree and would return null before it exists.
		this.setContentView(R.layout.equilibriumformulas);

		tv = (TextView)findViewById(R.id.equilibriumformulas);
		tv.setTextColor(Color.WHITE);
		
		// Each of the first four buttons gets its own listener field. Field initializers run when
		// the object is constructed, before onCreate, so these listeners are already non-null
		// here.
		f1button = (Button)findViewById(R.id.f1button2);
		f1button.setOnClickListener(listener1);
		f2button = (Button)findViewById(R.id.f2button2);
		f2button.setOnClickListener(listener2);
		f3button = (Button)findViewById(R.id.f3button2);
		f3button.setOnClickListener(listener3);
		f4button = (Button)findViewById(R.id.f4button2);
		f4button.setOnClickListener(listener4);

		f5button = (Button)findViewById(R.id.f5button2);
		// Grey text is the only thing that sets these buttons apart. No listener is attached, so
		// tapping them does nothing.
		f5button.setTextColor(Color.GRAY);
		
		f6button = (Button)findViewById(R.id.f6button2);
		f6button.setTextColor(Color.GRAY);
		
		f7button = (Button)findViewById(R.id.f7button2);
		f7button.setTextColor(Color.GRAY);
		
		f8button = (Button)findViewById(R.id.f8button2);
		f8button.setTextColor(Color.GRAY);
		
		f9button = (Button)findViewById(R.id.f9button2);
		f9button.setTextColor(Color.GRAY);
		
		f10button = (Button)findViewById(R.id.f10button2);
		f10button.setTextColor(Color.GRAY);
	
		f11button = (Button)findViewById(R.id.f11button2);
		f11button.setTextColor(Color.GRAY);
	
		f12button = (Button)findViewById(R.id.f12button2);
		f12button.setTextColor(Color.GRAY);

	}	

	/**
	 * The class must define this method because it implements OnClickListener. No button in this
	 * class registers the activity itself as its listener.
	 */
	@Override
	public void onClick(View v) {

	}

	private OnClickListener listener1 = new OnClickListener(){
		public void onClick(View v){
			// EquilibriumActivity.this names the outer activity as the Intent's context, since
			// plain this would refer to the anonymous listener. The new activity opens on top of
			// this one, and Back returns here.
			Intent intent = new Intent(EquilibriumActivity.this, Eq1Activity.class);
			startActivity(intent);
		}
	};

	private OnClickListener listener2 = new OnClickListener(){
		public void onClick(View v){
			Intent intent = new Intent(EquilibriumActivity.this, Eq2Activity.class);
			startActivity(intent);
		}
	};

	private OnClickListener listener3 = new OnClickListener(){
		public void onClick(View v){
			Intent intent = new Intent(EquilibriumActivity.this, Eq3Activity.class);
			startActivity(intent);
		}
	};

	private OnClickListener listener4 = new OnClickListener(){
		public void onClick(View v){
			Intent intent = new Intent(EquilibriumActivity.this, Eq4Activity.class);
			startActivity(intent);
		}
	};
}
