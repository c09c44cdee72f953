// Stand-in for InLoco Media's options; the stand-in SDK needs no key.
package com.inlocomedia.android.ads;

import android.content.Context;

public class InLocoMediaOptions
{
    public static InLocoMediaOptions getInstance(Context context)
    {
        return new InLocoMediaOptions();
    }

    public void setAdsKey(String adsKey) {}
}
