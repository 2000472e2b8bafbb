/*
 * Runs a pin-pull screen: a banner ad loads, and a touch on the pin area starts the pin sound and
 * swaps to the grenadev2 layout. The touch also starts a countdown whose length comes from the
 * "minutes" and "seconds" extras set by ActionPage. When the countdown ends, the activity opens
 * the explosion screen by its intent action and finishes. The pulled flag tells onDestroy whether
 * the touch already started the sound, in which case the completion listener owns the release.
 */
package com.DrabeVia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ActionPageV2 extends Activity {

/**
 * Countdown length in milliseconds, computed in the touch handler.
 */
private int tottime = 0;
/**
 * The pin sound; it releases itself when it completes, or onDestroy releases it if the pin was
 * never pulled.
 */
private MediaPlayer pullpinnoise;
private boolean pulled;
	
/**
 * With no super call, back keeps the user here and just shows the toast.
 */
@Override
public void onBackPressed() {
	Context context = getApplicationContext();
	CharSequence text = "TOO LATE TO TURN BACK NOW...SMOKE 'EM!";
	int duration = Toast.LENGTH_SHORT;

	Toast toast = Toast.makeText(context, text, duration);
	toast.show();
}
	
		@Override
	    public void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.grenadev);
	        MobileAds.initialize(getApplicationContext(), 
	        		"YOUR_ADMOB_APP_ID");
	        AdView adView = findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
	        
	        pullpinnoise = MediaPlayer.create(ActionPageV2.this, R.raw.a);
            pullpinnoise.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer pullpinnoise) {
                                    pullpinnoise.release();
                            }
                    });
		        
	        LinearLayout main = findViewById(R.id.pullpinv);
            main.setOnTouchListener( new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    
                    pullpinnoise.start();
                    pulled = true;
                    
                    setContentView(R.layout.grenadev2);
                    int minutes = getIntent().getIntExtra("minutes", 0);
                    int seconds = getIntent().getIntExtra("seconds", 0);
                    // Minutes and seconds become milliseconds: 0 minutes and 45 seconds gives (0 +
                    // 45) * 1000 = 45000 ms. If the extras are absent, both read 0 and the
                    // countdown ends at once.
                    tottime = (minutes*60+seconds)*1000;
                    
                    new CountDownTimer(tottime, 1000) {
                        
                        public void onTick(long millisUntilFinished) {
                            
                        }
                        
                        public void onFinish() {

                    		startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREENV3"));
                    		finish();
                        }
                     }.start();
                    return false;
                }
            
            });
	        
		
	    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!pulled) {
			pullpinnoise.release();
		}
	}
}
