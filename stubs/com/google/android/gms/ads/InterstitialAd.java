// Stand-in for Google Mobile Ads' interstitial, an ad service that is not rebuilt: a load fills it
// and calls the listener's onAdLoaded; a show logs, under the tag "Ads", that the ad was shown, and
// the ad is then no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener)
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
        adListener.onAdLoaded();
    }

    public void show()
    {
        Log.i("Ads", "shown " + getClass().getSimpleName() + " " + adUnitId);
        loaded = false;
    }
}
