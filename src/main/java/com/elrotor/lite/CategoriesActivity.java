/*
 * Shows a menu of five buttons, each of which opens a different activity. onCreate inflates the
 * categories layout, looks up each button by its view id and attaches one of five listener fields.
 * Each listener builds an explicit Intent naming its target activity class and starts it, leaving
 * this screen on the back stack beneath it.
 */
package com.elrotor.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class CategoriesActivity extends Activity implements View.OnClickListener{
	
	Button gasesbutton;
	Button oxidationbutton;
	Button equilibriumbutton;
	Button thermobutton;
	Button atomicbutton;
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.categories);
	    
	    // Each field is bound to the view id on its line, not to an id matching the field's name;
	    // for example, gasesbutton wraps the newtonianmechanics view and opens
	    // GasesLiquidsandSolidsActivity.
	    gasesbutton=(Button)findViewById(R.id.newtonianmechanics);
	    gasesbutton.setOnClickListener(listener1);
	    oxidationbutton=(Button)findViewById(R.id.eandm);
	    oxidationbutton.setOnClickListener(listener2);
	    equilibriumbutton=(Button)findViewById(R.id.fluidmechanics);
	    equilibriumbutton.setOnClickListener(listener3);
	    thermobutton=(Button)findViewById(R.id.thermalphysics);
	    thermobutton.setOnClickListener(listener4);
	    atomicbutton=(Button)findViewById(R.id.atomicandnuclearphysics);
	    atomicbutton.setOnClickListener(listener5);
	  }
	
	  public void onClick(View v) {
		  
	    
	  }
	  
	  /**
	   * The listener fields are set when the activity object is constructed, before onCreate runs,
	   * so they are non-null when attached above.
	   */
	  private OnClickListener listener1=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (CategoriesActivity.this, GasesLiquidsandSolidsActivity.class);
	    		startActivity(intent);
	    	}
	    };
	    private OnClickListener listener2=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (CategoriesActivity.this, OxidationActivity.class);
	    		startActivity(intent);
	    	}
	    };
	    private OnClickListener listener3=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (CategoriesActivity.this, EquilibriumActivity.class);
	    		startActivity(intent);
	    	}
	    };
	    private OnClickListener listener4=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (CategoriesActivity.this, ThermoActivity.class);
	    		startActivity(intent);
	    	}
	    };
	    private OnClickListener listener5=new OnClickListener(){
	    	@Override
	    	public void onClick(View v){
	    		Intent intent=new Intent (CategoriesActivity.this, AtomicActivity.class);
	    		startActivity(intent);
	    	}
	    };

}
