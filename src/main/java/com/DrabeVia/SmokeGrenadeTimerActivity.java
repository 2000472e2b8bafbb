/*
 * Shows the splash layout while a background thread waits, then starts the next screen by its
 * intent action. The loop runs once: logoTimer goes from 0 to 100 after a single 100 ms sleep.
 */
package com.DrabeVia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SmokeGrenadeTimerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Thread logoTimer = new Thread(){
            public void run(){
                try{
                        int logoTimer = 0;
                        while(logoTimer < 100){
                                sleep(100);
                                logoTimer = logoTimer +100;
                        };
                        startActivity(new Intent("com.KevvApps.SmokeGrenade.CLEARSCREEN"));
                }catch(InterruptedException e){
                        e.printStackTrace();
                }finally{
                        // The finally block closes the splash even if the sleep is interrupted, so
                        // the splash leaves the back stack either way.
                        finish();
                };
            };

        };
        logoTimer.start();
    }
}
