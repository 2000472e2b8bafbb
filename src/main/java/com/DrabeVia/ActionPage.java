package com.DrabeVia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Setup screen: the user picks minutes, seconds and a smoke color, then launches the matching
 * pull-pin screen.
 */
public class ActionPage extends Activity {
	/**
	 * Read through getMin and getSec; the chosen time goes to the pull-pin screens as the extras
	 * "minutes" and "seconds" of their intent, which outlive this process.
	 */
	public static NumberPicker timerminutes;
	public static NumberPicker timerseconds;
	/**
	 * Must match one of the spinner's item strings exactly, since onClick compares by equals; the
	 * default starts the green flow.
	 */
	public String selectedcolor = "Green";
	/**
	 * Static so the final screens can call showad without holding a reference to this activity.
	 */
	static InterstitialAd	interstitial;
	/** Loads a fresh ad when one is closed; showad puts it back once a queued ad shows. */
	static AdListener reloadonclose;
	
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
       
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading a fresh ad each time one is closed keeps one ready for the next showad call.
        reloadonclose = new AdListener() {
          @Override
          public void onAdClosed() {
            requestNewInterstitial();
          }
        };
        interstitial.setAdListener(reloadonclose);
    
        // Create ad request.
        requestNewInterstitial();
        
        
        /*
         * Default Banner
         */
        MobileAds.initialize(getApplicationContext(), 
        		"YOUR_ADMOB_APP_ID");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        	
        
        
        
        timerminutes = findViewById(R.id.picker);
        timerseconds = findViewById(R.id.picker2); 
        // Minutes run 0 to 10 and seconds 0 to 60, so the longest fuse is 10*60+60 = 660 seconds.
        timerminutes.setRange(0, 10);
        timerseconds.setRange(0, 60);
        Button timerset = findViewById(R.id.settimer);
        timerset.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				// Each color opens its own pull-pin screen by intent action; a color string
				// matching none of these four does nothing on click.
				if (selectedcolor.equals("Green")){
					startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREEN2")
							.putExtra("minutes", getMin()).putExtra("seconds", getSec()));
				}
				if (selectedcolor.equals("Yellow")){
					startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREENY2")
							.putExtra("minutes", getMin()).putExtra("seconds", getSec()));
				}
				if (selectedcolor.equals("Violet")){
					startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREENV2")
							.putExtra("minutes", getMin()).putExtra("seconds", getSec()));
				}
				if (selectedcolor.equals("Red")){
					startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREENR2")
							.putExtra("minutes", getMin()).putExtra("seconds", getSec()));
				}
				
			}
		});
        
        Spinner spinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.color_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
    }
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent,
				View view, int pos, long id) {
		    
			// Stores the displayed text of the chosen item, which the click handler compares
			// against the four color names.
			selectedcolor = parent.getItemAtPosition(pos).toString();
		}

		public void onNothingSelected(AdapterView parent) {
		  // Do nothing.
		}
	}
	
	void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	 	interstitial.loadAd(adRequest);
		}
	
	 /**
	  * Shows the interstitial now if it is ready; otherwise it replaces the listener so the ad
	  * shows as soon as it loads, then puts the reload-on-close listener back. Does nothing when
	  * the process was restored on a later screen and this one has not made the ad yet.
	  */
	 static void showad() {
	    if (interstitial == null) {
	      return;
	    }
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    } else {
	      interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	          interstitial.setAdListener(reloadonclose);
	          interstitial.show();
	        }
	      });
	    }
	  }

	/**
	 * Reads the live picker value, so it assumes this screen's onCreate has already set
	 * timerminutes.
	 */
	static 
	public int getMin() {
		
		return timerminutes.getCurrent();
	}
	static
	public int getSec() {
		return timerseconds.getCurrent();
	}
}
