// Stand-in for Google Mobile Ads' ad listener: the callbacks an ad stand-in of this package calls.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLeftApplication() {}

    public void onAdClosed() {}
}
