// Stand-in for the Flurry analytics SDK (the versions served here lack the init and
// onStartSession forms the activity calls): logs, under the tag "FlurryAgent", what it is given.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent
{
    private static final String TAG = "FlurryAgent";

    public static void init(Context context, String apiKey)
    {
        Log.i(TAG, "init " + apiKey);
    }

    public static void onStartSession(Context context, String apiKey)
    {
        Log.i(TAG, "onStartSession " + apiKey);
    }

    public static void logEvent(String eventId)
    {
        Log.i(TAG, "logEvent " + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters)
    {
        Log.i(TAG, "logEvent " + eventId + " " + parameters);
    }
}
