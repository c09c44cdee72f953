// Stand-in for the Heyzap ads SDK's start-up, an ad service that is not rebuilt.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds
{
    public interface OnIncentiveResultListener
    {
        void onComplete(String tag);

        void onIncomplete(String tag);
    }

    public static void start(String publisherId, Activity activity)
    {
        Log.i("Ads", "Heyzap started " + publisherId);
    }
}
