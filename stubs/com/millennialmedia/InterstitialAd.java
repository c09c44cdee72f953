// Stand-in for Millennial Media's interstitial, an ad service that is not rebuilt: a load fills it
// and calls the listener's onLoaded; a show logs, under the tag "Ads", that it was shown, after
// which it is no longer ready.
package com.millennialmedia;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    public interface InterstitialListener
    {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onExpired(InterstitialAd interstitialAd);
    }

    public static class InterstitialErrorStatus
    {
    }

    private final String placementId;
    private InterstitialListener listener;
    private boolean ready;

    private InterstitialAd(String placementId)
    {
        this.placementId = placementId;
    }

    public static InterstitialAd createInstance(String placementId) throws MMException
    {
        return new InterstitialAd(placementId);
    }

    public void setListener(InterstitialListener listener)
    {
        this.listener = listener;
    }

    public boolean isReady()
    {
        return ready;
    }

    /** The metadata may be null. */
    public void load(Context context, Object metadata)
    {
        ready = true;
        listener.onLoaded(this);
    }

    public void show(Context context) throws MMException
    {
        Log.i("Ads", "shown Millennial Media interstitial " + placementId);
        ready = false;
    }
}
