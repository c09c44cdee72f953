package com.mirivio.tallking.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private static UnityPlayerActivity launchWithAdOrder(int tipReklama)
    {
        // commit() writes synchronously, so onCreate sees this order; LaunchTest shows that a
        // later launch keeps the stored tipReklama and does not pick a new one.
        Game.playerPrefs().edit().putInt("tipReklama", tipReklama).commit();
        return Game.launch().get();
    }

    private static List<View> visibleBanners(UnityPlayerActivity activity)
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the Unity view and child 1 is the layer that holds the banner views, as
        // LaunchTest checks.
        ViewGroup banners = (ViewGroup) content.getChildAt(1);
        List<View> visible = new ArrayList<>();
        for (int i = 0; i < banners.getChildCount(); i++)
            if (banners.getChildAt(i).getVisibility() == View.VISIBLE)
                visible.add(banners.getChildAt(i));
        return visible;
    }

    private static List<String> shownInterstitials()
    {
        // Each interstitial that is shown is reported to Answers as a content view whose text
        // contains "Interstitial Prikazan".
        return Game.logs("Answers").stream().filter(event -> event.contains("Interstitial Prikazan"))
                .collect(Collectors.toList());
    }

    private static void runTimers(int seconds)
    {
        // idleFor moves the main looper's clock forward and runs every task that falls due within
        // that time, including postDelayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aLoadedBannerOfTheChosenOrderShowsUntilUnityHidesIt()
    {
        // The expected class stands for each order: a RelativeLayout banner for tipReklama 0 and a
        // PublisherAdView for 1.
        for (Class<?> first : Arrays.asList(RelativeLayout.class, PublisherAdView.class))
        {
            UnityPlayerActivity activity = launchWithAdOrder(first == RelativeLayout.class ? 0 : 1);
            ShadowLog.clear();
            activity.ShowBanner("menu");
            // Three seconds let any delayed show run before the visible banners are counted.
            runTimers(3);
            List<View> visible = visibleBanners(activity);
            assertEquals(1, visible.size());
            assertEquals(first, visible.get(0).getClass());
            assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads BanerceGAsi test"));

            ShadowLog.clear();
            activity.HideBanner("menu");
            assertTrue(visibleBanners(activity).isEmpty());
            // Hiding sends Unity the same BanerceGAsi message that showing did.
            assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads BanerceGAsi test"));
            // Nine more seconds pass to check that no timer brings the banner back after Unity has
            // hidden it.
            runTimers(9);
            assertTrue(visibleBanners(activity).isEmpty());
        }
    }

    /**
     * Calls Eclipse_Reklame past the wait until a call passes over the special group (InLoco
     * first), which runs on a random fifth of the calls, and returns what that call showed.
     */
    private static String showPastTheWaitOutsideTheSpecialGroup(UnityPlayerActivity activity)
    {
        // The special group runs on a random share of the calls, so the loop ends as soon as one
        // call passes it over; it does not stop after a fixed number of tries.
        while (true)
        {
            ShadowLog.clear();
            // Putting the last interstitial 90 s in the past takes this call beyond the wait.
            UnityPlayerActivity.lasttime = System.currentTimeMillis() - 90_000;
            activity.Eclipse_Reklame("menu");
            List<String> shown = shownInterstitials();
            assertEquals(1, shown.size());
            assertEquals(1, Game.logs("Ads").stream().filter(log -> log.startsWith("shown")).count());
            // A "locale OK" line means this call went through the special group, so its ad does
            // not count and the loop tries again; otherwise the contentId is cut from the map text
            // "{…, contentId=X}".
            if (Game.logs("Spec Ads").stream().noneMatch(log -> log.startsWith("locale OK")))
                return shown.get(0).replaceAll(".*contentId=(.*)}", "$1");
        }
    }

    @Test
    public void anInterstitialOfTheChosenOrderShowsOnlyPastTheWait()
    {
        // The stand-ins load each ad once at setup: tipReklama 0 shows AdMob and Facebook (in a
        // random order), tipReklama 1 AdMob and then A4G, before any fallback.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("AdMob Interstitial", "FB Interstitial"),
                Arrays.asList("AdMob Interstitial", "A4G Interstitial"));
        for (int tipReklama = 0; tipReklama < 2; tipReklama++)
        {
            UnityPlayerActivity activity = launchWithAdOrder(tipReklama);
            ShadowLog.clear();
            // The activity has only just resumed, so this call is still within the wait and shows
            // nothing.
            activity.Eclipse_Reklame("menu");
            assertTrue("nothing within the wait after resuming", shownInterstitials().isEmpty());

            List<String> shown = new ArrayList<>(Arrays.asList(showPastTheWaitOutsideTheSpecialGroup(activity),
                    showPastTheWaitOutsideTheSpecialGroup(activity)));
            // Order 0 shows its two ads in a random order, so sorting lets the assertion check
            // them as a set ("AdMob…" sorts before "FB…").
            if (tipReklama == 0)
                Collections.sort(shown);
            assertEquals(expected.get(tipReklama), shown);

            // lasttime is not set back this time, so the show just made starts a new wait; the
            // count stays at the single ad from the last loop call.
            activity.Eclipse_Reklame("menu");
            assertEquals("nothing within the new wait", 1, shownInterstitials().size());
        }

        // For a user in Brazil the special group always runs, and InLoco shows first.
        RuntimeEnvironment.setQualifiers("pt-rBR");
        UnityPlayerActivity activity = launchWithAdOrder(0);
        ShadowLog.clear();
        UnityPlayerActivity.lasttime = System.currentTimeMillis() - 90_000;
        activity.Eclipse_Reklame("menu");
        assertEquals(1, shownInterstitials().size());
        assertTrue(shownInterstitials().get(0).contains("contentId=InLoco TOP Interstitial"));
    }

    @Test
    public void aRewardedVideoIsOfferedShownAndReportedToUnity()
    {
        UnityPlayerActivity activity = Game.launch().get();
        // A video is already available after launch, so its status is reported to Unity straight
        // away.
        activity.ImaLiVideoReward("shop");
        assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads IzAS_statusRewardVideo shop"));
        activity.ShowRewardVide0("shop");
        assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads IzAS_OdgledaoVideo shop"));

        // The first display used up the video, so this display ends incomplete and Unity hears
        // PrekinutVideo.
        activity.ShowRewardVide0("shop");
        assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads IzAS_PrekinutVideo shop"));

        ShadowLog.clear();
        activity.ImaLiVideoReward("shop");
        assertFalse("none available: a fetch starts", Game.logs("UnityPlayer").contains(
                "UnitySendMessage Ads IzAS_statusRewardVideo shop"));
        activity.ImaLiVideoReward("shop");
        assertTrue(Game.logs("UnityPlayer").contains("UnitySendMessage Ads IzAS_statusRewardVideo shop"));
    }
}
