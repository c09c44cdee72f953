// Stand-in for Facebook Audience Network's interstitial, an ad service that is not rebuilt: a load
// fills it and calls the listener's onAdLoaded; a show logs, under the tag "Ads", that the ad was
// shown, and the ad is then no longer loaded.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad
{
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener)
    {
        this.adListener = adListener;
    }

    public boolean isAdLoaded()
    {
        return loaded;
    }

    public void loadAd()
    {
        loaded = true;
        adListener.onAdLoaded(this);
    }

    public void show()
    {
        Log.i("Ads", "shown Facebook interstitial " + placementId);
        loaded = false;
    }
}
