/*
 * Shows a splash layout for one second, then an interstitial ad, and opens CustomActivity once the
 * ad is closed or fails to load.
 */
package com.example.aanibrothers.imedia.StickersLib;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.aanibrothers.imedia.R;
import com.example.aanibrothers.imedia.StickersLib.activity.CustomActivity;

import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class SplashStickerActivity extends AppCompatActivity {

	/*Splash Time Out*/
	private static int SPLASH_TIME_OUT = 1000;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_);
		// The Handler is created on the main thread in onCreate, so run executes on the UI thread
		// after SPLASH_TIME_OUT milliseconds.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				Interstial_admob.show(SplashStickerActivity.this, new InterstialListner() {
					@Override
					public void onAdCloseClick() {

						Intent i = new Intent(SplashStickerActivity.this, CustomActivity.class);
						startActivity(i);
						// finish removes the splash, so Back from CustomActivity does not return
						// here.
						finish();
					}

					@Override
					public void onAdFailedClick() {
						Intent i = new Intent(SplashStickerActivity.this, CustomActivity.class);

						startActivity(i);
						finish();


					}

					// An install click opens nothing, which leaves the user on the splash screen.
					@Override
					public void onAdInstallClick() {

					}
				});
			}
		}, SPLASH_TIME_OUT);
	}
}
