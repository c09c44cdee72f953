// Stand-in for InLoco Media's ad request; the stand-in interstitial needs no ad unit.
package com.inlocomedia.android.ads;

public class AdRequest
{
    public void setAdUnitId(String adUnitId) {}
}
