/*
 * Shows a thermochemistry menu screen. onCreate inflates the layout, sets the header text to
 * white, and gives the first three buttons listeners that each open their own activity. Buttons
 * four to nine are only greyed out and get no listener, so tapping them does nothing.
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

public class ThermoActivity extends Activity implements OnClickListener {
	
	TextView tv;
	Button  f1button, f2button, f3button, f4button, f5button, f6button, f7button, 
			f8button, f9button, f10button, f11button, f12button, f13button, 
			f14button, f15button, f16button, f17button, f18button, f19button, f20button,
			f21button, radialforcebutton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the calls that follow throw.
        setContentView(R.layout.thermochemistry);
        
        tv = (TextView) findViewById (R.id.thermochemistry);
        tv.setTextColor(Color.WHITE);
        
        f1button = (Button) findViewById (R.id.f1button3);
        // The listener fields are set by field initializers when the activity is constructed, so
        // they are already non-null when onCreate passes them here.
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById (R.id.f2button3);
        f2button.setOnClickListener(listener2);
        f3button = (Button) findViewById (R.id.f3button3);
        f3button.setOnClickListener(listener3);
        
        f4button = (Button) findViewById (R.id.f4button3);
        // Grey text marks buttons that have no listener.
        f4button.setTextColor(Color.GRAY);
        
        f5button = (Button) findViewById (R.id.f5button3);
        f5button.setTextColor(Color.GRAY);
        
        f6button = (Button) findViewById (R.id.f6button3);
        f6button.setTextColor(Color.GRAY);
        
        f7button = (Button) findViewById (R.id.f7button3);
        f7button.setTextColor(Color.GRAY);
        
        f8button = (Button) findViewById (R.id.f8button3);
        f8button.setTextColor(Color.GRAY);
        
        f9button = (Button) findViewById (R.id.f9button3);
        f9button.setTextColor(Color.GRAY);

    }
    
	/**
	 * The interface requires this method, but its body is empty, so any view that routed clicks
	 * here would see no effect.
	 */
	public void onClick(View v) {
	}
	
	private OnClickListener listener1 = new OnClickListener()	{				
		public void onClick(View v) {				
			// An explicit Intent with this activity as context starts Thermo1Activity, which must
			// be declared in the manifest or startActivity throws.
			Intent intent = new Intent(ThermoActivity.this, Thermo1Activity.class);			
			startActivity(intent);	    
	    }	
	};
	
	private OnClickListener listener2 = new OnClickListener()	{				
		public void onClick(View v) {				
			Intent intent = new Intent(ThermoActivity.this, Thermo2Activity.class);			
			startActivity(intent);	    
	    }		
	};
	
	private OnClickListener listener3 = new OnClickListener()	{				
		public void onClick(View v) {				
			Intent intent = new Intent(ThermoActivity.this, Thermo3Activity.class);			
			startActivity(intent);	    
	    }		
	};

}
