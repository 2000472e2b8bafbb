/*
 * Plays the explosion sound as soon as the screen opens and releases the player when playback
 * completes. A touch on the screen asks ActionPage for its interstitial ad and then closes this
 * screen, while back closes it with no ad.
 */
package com.DrabeVia;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ActionPage3 extends Activity {

		@Override
		public void onBackPressed() {
			finish();
		}
	
			@Override
		    public void onCreate(Bundle savedInstanceState){
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.explode);
		        final MediaPlayer explodenoise = MediaPlayer.create(ActionPage3.this, R.raw.smokesound);
		        explodenoise.setOnCompletionListener(
		                    new MediaPlayer.OnCompletionListener() {
		                            public void onCompletion(MediaPlayer explodenoise) {
		                                    explodenoise.release();
		                            }
		                    });
		        explodenoise.start();
		        LinearLayout explodescreen = findViewById(R.id.flames);
		        explodescreen.setOnTouchListener(new View.OnTouchListener() {
		        	public boolean onTouch(View v, MotionEvent e) {
		        		// showad returns early when ActionPage has not made its interstitial in
		        		// this process, so this call also works after a restore.
		        		ActionPage.showad();
		        		finish();
		        		return false;
		        	}
		        	
		        });
		        
			
		    }
	}
