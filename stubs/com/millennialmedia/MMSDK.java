// Stand-in for the Millennial Media SDK's set-up, an ad service that is not rebuilt.
package com.millennialmedia;

import android.util.Log;

public class MMSDK
{
    public static void setAppInfo(AppInfo appInfo) throws MMException
    {
        Log.i("Ads", "Millennial Media started");
    }
}
