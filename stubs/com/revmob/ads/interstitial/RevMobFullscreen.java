// Stand-in for RevMob's fullscreen ad: a show logs, under the tag "Ads", that it was shown, and
// reports the display to its listener.
package com.revmob.ads.interstitial;

import android.util.Log;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen
{
    private final RevMobAdsListener listener;

    public RevMobFullscreen(RevMobAdsListener listener)
    {
        this.listener = listener;
    }

    public void show()
    {
        Log.i("Ads", "shown RevMob fullscreen");
        listener.onRevMobAdDisplayed();
    }
}
