// Stand-in for the RevMob SDK, an ad service that is not rebuilt: a session starts at once, and a
// fullscreen it creates is received at once. Targeting is ignored.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.interstitial.RevMobFullscreen;

import java.util.List;

public class RevMob
{
    public static RevMob startWithListener(Activity activity, RevMobAdsListener listener, String appId)
    {
        listener.onRevMobSessionStarted();
        return new RevMob();
    }

    public void setUserGender(RevMobUserGender gender) {}

    public void setUserAgeRangeMin(int age) {}

    public void setUserAgeRangeMax(int age) {}

    public void setUserInterests(List<String> interests) {}

    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener)
    {
        listener.onRevMobAdReceived();
        return new RevMobFullscreen(listener);
    }
}
