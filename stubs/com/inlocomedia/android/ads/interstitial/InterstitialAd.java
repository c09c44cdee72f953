// Stand-in for InLoco Media's interstitial, an ad service that is not rebuilt: a load fills it and
// calls the listener's onAdReady; a show logs, under the tag "Ads", that the ad was shown, and the
// ad is then no longer loaded.
package com.inlocomedia.android.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.inlocomedia.android.ads.AdRequest;

public class InterstitialAd
{
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setInterstitialAdListener(InterstitialAdListener adListener)
    {
        this.adListener = adListener;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void loadAd(AdRequest adRequest)
    {
        loaded = true;
        adListener.onAdReady(this);
    }

    public void show()
    {
        Log.i("Ads", "shown InLoco interstitial");
        loaded = false;
    }
}
