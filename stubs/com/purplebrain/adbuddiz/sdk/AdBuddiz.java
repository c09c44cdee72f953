// Stand-in for the AdBuddiz SDK, an ad service that is not rebuilt: caching fills one ad; a show
// logs, under the tag "Ads", that it was shown, after which no ad is ready.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz
{
    private static boolean ready;

    public static void setPublisherKey(String publisherKey) {}

    public static void cacheAds(Activity activity)
    {
        ready = true;
    }

    public static boolean isReadyToShowAd(Activity activity)
    {
        return ready;
    }

    public static void showAd(Activity activity)
    {
        Log.i("Ads", "shown AdBuddiz interstitial");
        ready = false;
    }
}
