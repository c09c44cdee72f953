// Stand-in for Fabric's Answers analytics: logs, under the tag "Answers", each event it is given.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers
{
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance()
    {
        return INSTANCE;
    }

    public void logContentView(ContentViewEvent event)
    {
        Log.i("Answers", "logContentView " + event);
    }
}
