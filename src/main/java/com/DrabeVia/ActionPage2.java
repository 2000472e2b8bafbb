/*
 * Shows a pin-pull screen with a banner ad and waits for a touch on the pin area. The touch plays
 * the pin sound, switches to the second layout and starts a countdown. The countdown length comes
 * from the "minutes" and "seconds" extras that ActionPage puts on the starting intent. When the
 * countdown ends, the activity starts the explosion screen by its intent action and finishes
 * itself. The pulled flag links the touch handler to onDestroy, so onDestroy releases the sound
 * player only when the touch never started it.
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

public class ActionPage2 extends Activity {

/**
 * Countdown length in milliseconds; the touch handler sets it from the intent extras.
 */
private int tottime = 0;
/**
 * The pin sound; it releases itself when it completes, or onDestroy releases it if the pin was
 * never pulled.
 */
private MediaPlayer pullpinnoise;
private boolean pulled;
	
/**
 * Back does not leave this screen: the super call is left out, so only the toast appears.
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
	        setContentView(R.layout.grenade);
	        MobileAds.initialize(getApplicationContext(), 
	        		"YOUR_ADMOB_APP_ID");
	        AdView adView = findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
	        
	        pullpinnoise = MediaPlayer.create(ActionPage2.this, R.raw.a);
            pullpinnoise.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer pullpinnoise) {
                                    pullpinnoise.release();
                            }
                    });
		        
	        LinearLayout main = findViewById(R.id.pullpin);
            main.setOnTouchListener( new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    
                    pullpinnoise.start();
                    pulled = true;
                    
                    setContentView(R.layout.grenade2);
                    int minutes = getIntent().getIntExtra("minutes", 0);
                    int seconds = getIntent().getIntExtra("seconds", 0);
                    // Total seconds times 1000, so 2 minutes and 30 seconds gives (120 + 30) *
                    // 1000 = 150000 ms. Missing extras default to 0, which makes the countdown end
                    // at once.
                    tottime = (minutes*60+seconds)*1000;
                    
                    new CountDownTimer(tottime, 1000) {
                        
                        public void onTick(long millisUntilFinished) {
                            
                        }
                        
                        public void onFinish() {

                    		startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREEN3"));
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
