/*
 * Builds a menu screen from the main layout in which some buttons open formula screens and the
 * rest are shown in gray with no action attached here. onCreate looks up each button by id, then
 * either registers one of four listener fields or sets gray text; each listener starts one fixed
 * activity through an explicit Intent. The listener fields are set when the object is constructed,
 * so they already exist when onCreate hands them to the buttons.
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

public class GasesLiquidsandSolidsActivity extends Activity implements OnClickListener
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
        // The layout must be set before any findViewById call; each id looked up below has to
        // exist in R.layout.main, otherwise the lookup returns null and the next setter throws.
        setContentView(R.layout.main);
        // In onCreate only the first three numbered buttons and the first gas button get a
        // listener; the others only change color.
        f1button = (Button) findViewById(R.id.f1button);
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById(R.id.f2button);
        f2button.setOnClickListener(listener2);
        f3button = (Button) findViewById(R.id.f3button);
        f3button.setOnClickListener(listener3);
        f4button = (Button) findViewById(R.id.f4button);
        f4button.setTextColor(Color.GRAY);
        f5button = (Button) findViewById(R.id.f5button);
        f5button.setTextColor(Color.GRAY);
        f6button = (Button) findViewById(R.id.f6button);
        f6button.setTextColor(Color.GRAY);
        f7button = (Button) findViewById(R.id.f7button);
        f7button.setTextColor(Color.GRAY);
        f8button = (Button) findViewById(R.id.f8button);
        f8button.setTextColor(Color.GRAY);
        f9button = (Button) findViewById(R.id.f9button);
        f9button.setTextColor(Color.GRAY);
        f10button = (Button) findViewById(R.id.f10button);
        f10button.setTextColor(Color.GRAY);
        f11button = (Button) findViewById(R.id.f11button);
        f11button.setTextColor(Color.GRAY);
        f12button = (Button) findViewById(R.id.f12button);
        f12button.setTextColor(Color.GRAY);
        f13button = (Button) findViewById(R.id.f13button);
        f13button.setTextColor(Color.GRAY);
        f14button = (Button) findViewById(R.id.f14button);
        f14button.setTextColor(Color.GRAY);
        // From here f14button is reused for three more views, so after onCreate it refers to the
        // gas3 button, not the one with id f14button.
        f14button = (Button) findViewById(R.id.f4buttongas1);
        f14button.setOnClickListener(listener4);
        f14button = (Button) findViewById(R.id.f4buttongas2);
        f14button.setTextColor(Color.GRAY);
        f14button = (Button) findViewById(R.id.f4buttongas3);
        f14button.setTextColor(Color.GRAY);
        // The heading color is set to white in code, replacing whatever color the layout gives it.
        tv = (TextView)findViewById(R.id.gas);
        tv.setTextColor(Color.WHITE);
        
    }
    
	/**
	 * Required by the OnClickListener interface; the activity never registers itself on a view
	 * here, so this does nothing.
	 */
	public void onClick(View v) 
	{
	    
	}
	
	/**
	 * Each listener uses the outer activity as the Intent's context and starts the named screen on
	 * top of this one, leaving this menu on the back stack.
	 */
	private View.OnClickListener listener1 = new View.OnClickListener()
	{
        public void onClick(View v)
        {
        	Intent intent = new Intent(GasesLiquidsandSolidsActivity.this, Formula1Activity.class);
        	startActivity(intent);
        }
	};
	
	private View.OnClickListener listener2 = new View.OnClickListener()
	{
        public void onClick(View v)
        {
        Intent intent = new Intent(GasesLiquidsandSolidsActivity.this, Formula2Activity.class);
        startActivity(intent);
        }
	};
	
	private View.OnClickListener listener3 = new View.OnClickListener()
	{
        public void onClick(View v)
        {
        Intent intent = new Intent(GasesLiquidsandSolidsActivity.this, Formula3Activity.class);
        startActivity(intent);
        }
	};
	
	private View.OnClickListener listener4 = new View.OnClickListener()
	{
        public void onClick(View v)
        {
        Intent intent = new Intent(GasesLiquidsandSolidsActivity.this, Formula4Gas1.class);
        startActivity(intent);
        }
	};
}
