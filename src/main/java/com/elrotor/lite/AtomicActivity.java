/*
 * Shows the atomic layout as a menu screen. onCreate inflates the layout, looks up five buttons
 * and the text view, and wires only the first two buttons to anonymous listeners that launch
 * A1Activity and A2Activity. Buttons three to five are drawn in gray with no listener attached.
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

public class AtomicActivity extends Activity implements View.OnClickListener{
	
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
	
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.atomic);
	    
	    // The lookup must come after setContentView, or findViewById returns null and setting the
	    // listener throws.
	    f1button=(Button)findViewById(R.id.f1button5);
	    f1button.setOnClickListener(listener1);
	    f2button=(Button)findViewById(R.id.f2button5);
	    f2button.setOnClickListener(listener2);
	    f3button=(Button)findViewById(R.id.f3button5);
	    // Gray text with no listener shows these entries as inactive, so tapping them does
	    // nothing.
	    f3button.setTextColor(Color.GRAY);
	    f4button=(Button)findViewById(R.id.f4button5);
	    f4button.setTextColor(Color.GRAY);
	    f5button=(Button)findViewById(R.id.f5button5);
	    f5button.setTextColor(Color.GRAY);
	    
	    tv=(TextView) findViewById(R.id.atomic);
	    tv.setTextColor(Color.WHITE);
	  
	    
	    
	  }
	
	  public void onClick(View v) {
		  
	    
	  }
	  
	  /**
	   * Starting A1Activity pushes it above this screen, so Back returns here.
	   */
	  private OnClickListener listener1=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (AtomicActivity.this, A1Activity.class);
	    		startActivity(intent);
	    	}
	    };
	    /**
	     * Works the same way as listener1, but launches A2Activity.
	     */
	    private OnClickListener listener2=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (AtomicActivity.this, A2Activity.class);
	    		startActivity(intent);
	    	}
	    };

}
