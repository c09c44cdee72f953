/*
 * Launches the game twice on the same preferences. The first launch must build the view tree,
 * start the Flurry session and write first-run defaults. The second must keep the player's data
 * and the ad order, reset the sale flag and count the launch.
 */
package com.mirivio.tallking.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void firstLaunchSetsUpTheGameAndLaterLaunchesKeepItsState()
    {
        UnityPlayerActivity first = Game.launch().get();
        ViewGroup content = first.findViewById(android.R.id.content);
        // The Unity view is child 0 of the content view and holds the focus, so input reaches it.
        assertSame(first.mUnityPlayer, content.getChildAt(0));
        assertTrue(first.mUnityPlayer.hasFocus());
        assertEquals("banners are layered over the Unity view", 2, content.getChildCount());
        assertTrue(Game.logs("FlurryAgent").contains("onStartSession YOUR_FLURRY_API_KEY"));

        SharedPreferences prefs = Game.playerPrefs();
        // First-run defaults: 100 coins, ImaProdaja "Ne", and a tipReklama of 0 or 1.
        assertEquals(100, prefs.getInt("coins", -1));
        assertEquals("Ne", prefs.getString("ImaProdaja", null));
        int tipReklama = prefs.getInt("tipReklama", -1);
        assertTrue(tipReklama == 0 || tipReklama == 1);
        // w_ad, read through read(), counts launches: "1" after the first and "2" after the
        // second.
        assertEquals("1", first.read("w_ad"));

        // After relaunch, coins keep the player's 42, while ImaProdaja goes back to "Ne" even
        // though "Da" was stored.
        prefs.edit().putInt("coins", 42).putString("ImaProdaja", "Da").commit();
        UnityPlayerActivity second = Game.launch().get();
        assertEquals(42, prefs.getInt("coins", -1));
        assertEquals("Ne", prefs.getString("ImaProdaja", null));
        assertEquals(tipReklama, prefs.getInt("tipReklama", -1));
        assertEquals("2", second.read("w_ad"));
    }
}
