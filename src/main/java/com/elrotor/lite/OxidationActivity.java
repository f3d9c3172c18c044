/*
 * The same menu pattern for the oxidation layout: onCreate colors the heading white, attaches a
 * listener to the first button that opens Oxidation1Activity, and grays the second and third
 * buttons without giving them an action.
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

public class OxidationActivity extends Activity implements OnClickListener
{
    TextView tv;
	Button f1button;
	Button f2button;
	Button f3button;
	Button f4button;
	Button f5button;
	Button f6button;
	Button f7button;
	Button f8button;
	Button f9button;
	Button f10button;
	Button f11button;
	Button f12button;
	Button f13button;
	Button f14button;
	Button f15button;
	Button f16button;
	Button f17button;
	Button f18button;
	Button f19button;
	Button f20button;
	Button f21button;
	Button radialforcebutton;
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The lookups below use ids with a 4 suffix, which must exist in R.layout.oxidation or
        // findViewById returns null and the following call throws.
        setContentView(R.layout.oxidation);
        tv = (TextView)findViewById(R.id.oxidation);
        tv.setTextColor(Color.WHITE);
        f1button = (Button) findViewById(R.id.f1button4);
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById(R.id.f2button4);
        f2button.setTextColor(Color.GRAY);
        f3button = (Button) findViewById(R.id.f3button4);
        f3button.setTextColor(Color.GRAY);
        
    }
    
	/**
	 * Interface method left empty; the activity is not set as any view's listener.
	 */
	public void onClick(View v) 
	{
	    
	}
	
	private View.OnClickListener listener1 = new View.OnClickListener()
	{
        public void onClick(View v)
        {
        	Intent intent = new Intent(OxidationActivity.this, Oxidation1Activity.class);
        	startActivity(intent);
        }
	};
}
