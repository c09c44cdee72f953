// Stand-in for InLoco Media's interstitial listener.
package com.inlocomedia.android.ads.interstitial;

import com.inlocomedia.android.ads.AdError;

public interface InterstitialAdListener
{
    void onAdReady(InterstitialAd interstitial);

    void onAdError(InterstitialAd interstitial, AdError error);
}
