// Stand-in for Heyzap's rewarded video, an ad service that is not rebuilt: a fetch fills it; a
// display logs, under the tag "Ads", that it was shown, and reports it complete, after which it is
// no longer available; a display with none available reports it incomplete.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class IncentivizedAd
{
    private static boolean available;
    private static HeyzapAds.OnIncentiveResultListener resultListener;

    public static boolean isAvailable()
    {
        return available;
    }

    public static void fetch()
    {
        available = true;
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener)
    {
        resultListener = listener;
    }

    public static void display(Activity activity)
    {
        if (available)
        {
            Log.i("Ads", "shown Heyzap rewarded video");
            available = false;
            resultListener.onComplete("default");
        }
        else
            resultListener.onIncomplete("default");
    }
}
