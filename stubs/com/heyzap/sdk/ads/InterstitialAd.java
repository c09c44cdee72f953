// Stand-in for Heyzap's interstitial, an ad service that is not rebuilt: a fetch fills it, and a
// display logs, under the tag "Ads", that it was shown, after which it is no longer available.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd
{
    private static boolean available;

    public static boolean isAvailable()
    {
        return available;
    }

    public static void fetch()
    {
        available = true;
    }

    public static void display(Activity activity)
    {
        Log.i("Ads", "shown Heyzap interstitial");
        available = false;
    }
}
