// Stand-in for the InLoco Media SDK's start-up, an ad service that is not rebuilt.
package com.inlocomedia.android.ads;

import android.content.Context;
import android.util.Log;

public class InLocoMedia
{
    public static void init(Context context, InLocoMediaOptions options)
    {
        Log.i("Ads", "InLoco started");
    }
}
