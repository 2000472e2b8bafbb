/*
 * Plays the explosion sound when the screen opens and frees the player once the sound ends.
 * Touching the screen shows ActionPage's interstitial if it can and closes this screen; back
 * closes it without any ad.
 */
package com.DrabeVia;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ActionPageR3 extends Activity {

		@Override
		public void onBackPressed() {
			finish();
		}
	
			@Override
		    public void onCreate(Bundle savedInstanceState){
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.exploder);
		        final MediaPlayer explodenoise = MediaPlayer.create(ActionPageR3.this, R.raw.smokesound);
		        explodenoise.setOnCompletionListener(
	                    new MediaPlayer.OnCompletionListener() {
	                            public void onCompletion(MediaPlayer explodenoise) {
	                                    explodenoise.release();
	                            }
	                    });
		        explodenoise.start();
		        LinearLayout explodescreen = findViewById(R.id.flamesr);
		        explodescreen.setOnTouchListener(new View.OnTouchListener() {
		        	public boolean onTouch(View v, MotionEvent e) {
		        		// showad does nothing when ActionPage's interstitial is still null, and
		        		// otherwise shows the ad now or as soon as it loads.
		        		ActionPage.showad();
		        		finish();
		        		return false;
		        	}
		        	
		        });
		        
			
		    }
	}
