package com.daltezo.games24.birdshunting;

import android.util.Log;

/** Stand-in for the ad network, which is not rebuilt: it logs and counts each interstitial it is asked to show. */
public class GameAd
{
	int shown;
	void showInterstitialAd()
	{
		shown++;
		Log.i("GameAd", "interstitial " + shown);
	}
}
