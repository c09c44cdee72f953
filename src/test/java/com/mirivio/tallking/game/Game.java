package com.mirivio.tallking.game;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the game as Android does, and reads what it leaves behind. */
final class Game
{
    static ActivityController<UnityPlayerActivity> launch()
    {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    /** The Unity PlayerPrefs file the activity shares with the game. */
    static SharedPreferences playerPrefs()
    {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
    }

    static List<String> logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
