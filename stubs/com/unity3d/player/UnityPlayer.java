// Stand-in for Unity's engine player (com.unity3d.player.UnityPlayer), which is not rebuilt here:
// a plain focusable View that logs, under the tag "UnityPlayer", every message and event the
// activity hands the engine.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View
{
    private static final String TAG = "UnityPlayer";

    /** The activity that created the newest player. */
    public static Activity currentActivity;

    public UnityPlayer(Context context)
    {
        super(context);
        currentActivity = (Activity) context;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String value)
    {
        Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + value);
    }

    public void pause() { Log.i(TAG, "pause"); }

    public void resume() { Log.i(TAG, "resume"); }

    public void quit() { Log.i(TAG, "quit"); }

    public void configurationChanged(Configuration newConfig)
    {
        Log.i(TAG, "configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus)
    {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event)
    {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
