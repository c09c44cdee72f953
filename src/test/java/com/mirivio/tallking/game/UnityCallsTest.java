package com.mirivio.tallking.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest
{
    private static final long DAY = 24 * 3600_000L;

    @Test
    public void makeToastShowsTheMessageOnTheFirstLaunch()
    {
        // Clearing the static current activity checks that the toast still shows when Unity has
        // not yet set it.
        UnityPlayer.currentActivity = null; // as in a new process
        Game.launch().get().makeToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void callFlurryLogsTheEventWithItsClickAndCallFlurrySingleTheEventAlone()
    {
        UnityPlayerActivity activity = Game.launch().get();
        // The text before "***" becomes the event name and the text after it becomes the click
        // parameter.
        activity.callFlurry("Menu***Play");
        activity.callFlurry_single("Shop");
        List<String> events = Game.logs("FlurryAgent");
        assertTrue(events.contains("logEvent Menu {click=Play}"));
        assertTrue(events.contains("logEvent Shop"));
    }

    @Test
    public void actionDateIsTheNextSaturdayOrWednesdayEveningAtLeastADayAhead()
    {
        UnityPlayerActivity activity = Game.launch().get();
        for (boolean saturday : new boolean[] {true, false})
        {
            // now is taken before the call, so the measured lead can only be longer than the real
            // one.
            long now = System.currentTimeMillis();
            Calendar sale = activity.ActionDate(saturday);
            assertEquals(saturday ? Calendar.SATURDAY : Calendar.WEDNESDAY, sale.get(Calendar.DAY_OF_WEEK));
            assertEquals(19, sale.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, sale.get(Calendar.MINUTE));
            assertEquals(0, sale.get(Calendar.SECOND));
            long ahead = sale.getTimeInMillis() - now;
            // The evening sale lies at least a full day ahead and under eight days ahead.
            assertTrue(ahead + " ms ahead", ahead >= DAY && ahead < 8 * DAY);
        }
        // Each ActionDate call logs one "Alarm Set ->" event, so the two calls give two.
        assertEquals(2, Game.logs("FlurryAgent").stream().filter(log -> log.startsWith("logEvent Alarm Set ->")).count());
    }

    @Test
    public void writeStoresTheContentAndReadGivesItBack()
    {
        UnityPlayerActivity activity = Game.launch().get();
        // The content comes first and the name second; a second write replaces the first.
        activity.write("saved pet", "pet");
        assertEquals("saved pet", activity.read("pet"));
        activity.write("new", "pet");
        assertEquals("new", activity.read("pet"));
        // A name never written reads as "", not null, and stored empty content also reads back as
        // "".
        assertEquals("", activity.read("missing"));
        activity.write("", "pet");
        assertEquals("", activity.read("pet"));
    }

    private static void assertUnityGot(String prefix)
    {
        List<String> calls = Game.logs("UnityPlayer");
        // Only the latest UnityPlayer call is checked, so each step must be the last thing
        // forwarded.
        String last = calls.get(calls.size() - 1);
        assertTrue(last, last.startsWith(prefix));
    }

    @Test
    public void lifecycleAndInputReachTheUnityPlayer()
    {
        ActivityController<UnityPlayerActivity> controller = Game.launch();
        UnityPlayerActivity activity = controller.get();
        controller.pause();
        assertUnityGot("pause");
        controller.resume();
        assertUnityGot("resume");

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertUnityGot("configurationChanged");
        controller.windowFocusChanged(false);
        assertUnityGot("windowFocusChanged false");

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertUnityGot("injectEvent KeyEvent");
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertUnityGot("injectEvent MotionEvent");

        // The controller has to go through pause and stop before destroy; destroy is what makes
        // the player quit.
        controller.pause().stop().destroy();
        assertUnityGot("quit");
    }
}
