// Stand-in for Heyzap's rewarded video, an ad service that is not rebuilt: a fetch fills it.
package com.heyzap.sdk.ads;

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
}
