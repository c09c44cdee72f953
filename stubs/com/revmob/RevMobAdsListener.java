// Stand-in for RevMob's listener: the callbacks the RevMob stand-ins call.
package com.revmob;

public abstract class RevMobAdsListener
{
    public void onRevMobSessionStarted() {}

    public void onRevMobAdReceived() {}

    public void onRevMobAdNotReceived(String message) {}

    public void onRevMobAdDismissed() {}

    public void onRevMobAdClicked() {}

    public void onRevMobAdDisplayed() {}
}
