/*
 * Hosts a UnityPlayer as the activity's content view and connects it to several ad SDKs,
 * Crashlytics Answers and Flurry analytics, and a local reminder alarm. onCreate reads tipReklama
 * (0 or 1) from the Unity player-prefs store, or picks and saves one, seeds starting coins, then
 * sets up interstitials before banners. tipReklama decides which banner and interstitial units the
 * waterfalls try. Public string-taking methods such as ShowBanner, HideBanner, Eclipse_Reklame and
 * ShowRewardVide0 answer through UnitySendMessage to the "Ads" object. Ad readiness lives in
 * boolean fields set by SDK listeners, and the static lasttime spaces interstitials out. onStop
 * arms one alarm for NotifReceiver from saved meter values, and onResume cancels it.
 */
package com.mirivio.tallking.game;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.inlocomedia.android.ads.InLocoMedia;
import com.inlocomedia.android.ads.InLocoMediaOptions;
import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.RevMobUserGender;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.unity3d.player.UnityPlayer;

import io.fabric.sdk.android.Fabric;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class UnityPlayerActivity extends Activity
{
  /**
   * Set by ShowRewardVide0 and passed back unchanged as the message argument of the rewarded-video
   * result callbacks, so each result carries the subject of the call that started the video. It is
   * static, so the value is kept across activity instances.
   */
  private static String videoPozicija = "";
  /**
   * Minimum gap in milliseconds that reklame_nono_timer demands between interstitial slots. It
   * starts at 40000, becomes 50000 after the first granted slot, and becomes 80000 once
   * brojReklama passes 5.
   */
  private static long vremeCekanja = 40000L;
  /**
   * Count of interstitial slots granted by reklame_nono_timer in this process. The very first
   * call, which only starts the clock, is not counted.
   */
  private static int brojReklama = 0;

  //notifikacije
  public static int _notifID =123002;
  private long _notifDelay;
  private String _notifTitle = "Talking";
  private String _notifMessage;

  /**
   * Four banner views share one overlay: mAdView can be shown only when tipReklama is 0 and
   * a4g_AdView only when it is 1, while FB_mAdView and the MM container serve both types.
   */
  private com.google.android.gms.ads.AdView mAdView;
  private AdView FB_mAdView;
  private InlineAd MM_mAdView;
  private PublisherAdView a4g_AdView;

  /**
   * Inflated container that MM_mAdView renders into. ShowBanner and HideBanner toggle this
   * container's visibility, not the InlineAd itself.
   */
  private RelativeLayout MM_bannerContainer;

  /**
   * Read from UnityPlayer.currentActivity right after the player is built. makeToast uses it as
   * the toast context.
   */
  private Activity _activity;

  Context mContext;

  protected UnityPlayer mUnityPlayer;

  /**
   * When true, the banner and interstitial setup, the banner logic and Eclipse_Reklame are all
   * skipped, and a first run seeds 500000 coins instead of 100. Nothing in this class assigns it
   * after its declaration.
   */
  private boolean f_PRO = false;

  /**
   * Either 0 or 1, chosen once in onCreate and kept in prefs. With 0, ShowBanner uses mAdView and
   * Eclipse_Reklame uses the AdMob/Facebook path. With 1, they use a4g_AdView and the AdMob/DFP
   * path.
   */
  private int tipReklama = 0;
  
  /**
   * Static, so every instance shares one AdMob interstitial. Its own onAdClosed listener requests
   * a fresh ad after each display.
   */
  public static InterstitialAd ADM_interstitialAd;

  public static PublisherInterstitialAd A4G_DFP_interstitialAd;
  /**
   * Facebook interstitial. Its dismissal listener starts the next load, and Eclipse_Reklame only
   * shows it and never reloads it.
   */
  public static com.facebook.ads.InterstitialAd FB_interstitialAd;
  
  /**
   * Application context used to build the interstitials. It is assigned at the top of
   * Init_Interstitial_ADS.
   */
  Context appCon;
  /**
   * Country code of the device locale, read once in onCreate. The value "BR", in any case, always
   * opens the special tier of Eclipse_Reklame.
   */
  String locale;


	/**
	 * Publisher id passed to HeyzapAds.start, which also enables the IncentivizedAd rewarded
	 * videos.
	 */
	String HeyZap_ID     		  = "YOUR_HEYZAP_PUBLISHER_ID";
  
  /**
   * Unit ids for the first AdMob interstitial and the DFP interstitial. They are read only while
   * Init_Interstitial_ADS builds those ads.
   */
  String ADM_IDINTERSTITIAL   = "YOUR_ADMOB_INTERSTITIAL_ID";
	String A4G_DFP_IDINTERSTITIAL   = "YOUR_DFP_INTERSTITIAL_ID";

	/**
	 * The Facebook interstitial placement and the AdMob and DFP banner unit ids. They are consumed
	 * by Init_Interstitial_ADS and CreateBanners.
	 */
	String FB_IDINTERSTITIAL   = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
	String ADM_banner       = "YOUR_ADMOB_BANNER_ID";
	String A4G_DFP_banner   = "YOUR_DFP_BANNER_ID";


  /**
   * Placement id for the 50dp-high Facebook banner created in CreateBanners.
   */
  String FB_banner = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";


  //InLoco
   String InLoco_MediaApp_Key = "YOUR_INLOCO_ADS_KEY";
  /**
   * New_InLoco_interstitialAd replaces this object each time Eclipse_Reklame finds it not loaded.
   * The field may therefore point to a fresh instance that is still loading.
   */
  com.inlocomedia.android.ads.interstitial.InterstitialAd InLoco_interstitialAd;
  /**
   * InLoco ad unit id attached to every request made by New_InLoco_interstitialAd.
   */
  String InLoco_Interstitial  = "YOUR_INLOCO_INTERSTITIAL_UNIT_ID";

  //Revmob
  RevMob revmob;
  /**
   * App id given to RevMob.startWithListener when the session is started in Init_Interstitial_ADS.
   */
  String RevMob_AppID ="YOUR_REVMOB_APP_ID";
   /**
    * Second AdMob interstitial with its own unit id, built by New_ADM_interstitialAd2.
    * Eclipse_Reklame tries it only as the last step of its final chain.
    */
   InterstitialAd ADM_interstitialAd2;
  //Millennial Media
  String MMedia_AppID ="YOUR_MMEDIA_SITE_ID";
  /**
   * Placement names handed to the Millennial Media SDK: one for the interstitial, and the banner
   * one for CreateBanners.
   */
  String MMedia_PLACEMENT_ID = "interstitial";
  String MMedia_BannerPLACEMENT_ID = "banner";


  /**
   * Replaced on each load_RevMob_InterstitialAd call. RevMob_I_isLoaded tells whether the current
   * object may be shown.
   */
  RevMobFullscreen RevMob_InterstitialAd;
  /**
   * Stays null if createInstance throws in Init_Interstitial_ADS, which is why every use checks it
   * first.
   */
  com.millennialmedia.InterstitialAd MMedia_interstitialAd;



  //UNUTRA bana
  boolean f_AdmobBan = false;
  /**
   * Banner readiness flags. Each view's load callback sets its flag true, and its failure callback
   * sets it false. ShowBanner shows the first true flag in the order fixed by tipReklama.
   */
  boolean f_A4G_Ban = false;
  boolean f_FacebookBan = false;
  boolean f_MMban = false;
  /**
   * Records whether the last request from outside asked to show (true) or hide (false). Only calls
   * whose subject is not "loc" change it, so the 9 s timer keeps following that latest request.
   */
  boolean f_ShowBanners = false;
  /**
   * Set in onDestroy. The banner timer checks it before calling ShowBanner, which ends the
   * self-posting loop.
   */
  boolean f_Destroyed = false;

  /**
   * Set true by the RevMob listener when an ad arrives. It is cleared on display, on dismissal, at
   * the start of each new load, and directly before the final-chain show.
   */
  boolean RevMob_I_isLoaded = false;
  
  /**
   * Builds every banner view once, all hidden, and stacks them in one full-screen RelativeLayout
   * over the Unity view. It then starts their loads and arms the first tick of the ShowBanner
   * timer. Each call also raises the counter kept in the private file "w_ad". Everything after the
   * counter sits behind the mAdView null check, so a repeat call adds no second layout or timer.
   */
  private void CreateBanners()
  {
	  if (!f_PRO)
		{

          // Prefixing "0" turns an empty read (no file yet) into 0, so the first run writes 1. A
          // stored "7" reads as "07", which is 7, and 8 is written back. Content that isn't digits
          // makes Integer.valueOf throw NumberFormatException.
          int tBrojRekla = Integer.valueOf("0" + read("w_ad"));
          tBrojRekla += 1;
          write("" + tBrojRekla,"w_ad");

	  	Log.e("admob BAN" ,"ad -> create");
      if (mAdView == null) {


        mAdView = new com.google.android.gms.ads.AdView(this);

        mAdView.setAdUnitId(ADM_banner);

        // SMART_BANNER lets the SDK size the banner to the screen width, unlike the fixed 320x50
        // DFP size below.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            f_AdmobBan = true;

            Log.e("admob","Ad Load");
          }

          @Override
          public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.e("admob","Ad Failed to Load");
            f_AdmobBan = false;
          }

          @Override
          public void onAdLeftApplication() {
          }
        });

        // The DFP banner is built and loaded whatever tipReklama is. ShowBanner only ever makes it
        // visible when tipReklama is 1.
        a4g_AdView = new PublisherAdView(this);
        a4g_AdView.setAdUnitId(A4G_DFP_banner);

        // Fixed 320x50 size in dp for the DFP request; setAdSizes takes it as the only allowed
        // size.
        AdSize a4g_AdSize = new AdSize(320,50);

        a4g_AdView.setAdSizes(a4g_AdSize);


        a4g_AdView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();

            f_A4G_Ban = true;

            Log.e("admob","Ad Load");
          }

          @Override
          public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.e("admob","Ad Failed to Load");
            f_A4G_Ban =false;
          }

          @Override
          public void onAdLeftApplication() {
          }
        });


        RelativeLayout layout = new RelativeLayout(this);
        // Gravity.RIGHT and Gravity.TOP use separate bits, so adding them gives the same value as
        // OR-ing them, which anchors the layout's children to the top-right.
        layout.setGravity(Gravity.RIGHT + Gravity.TOP);
        // addContentView places this layout above the UnityPlayer set by setContentView, so
        // banners draw over the game.
        addContentView(layout, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT));

        // One params object, full width and wrap height, is shared by all the banner views. They
        // overlap in the same spot, which is why ShowBanner keeps at most one of them visible at a
        // time.
        RelativeLayout.LayoutParams params_BAN = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        AdRequest admobRequest = new AdRequest.Builder().build();
        mAdView.loadAd(admobRequest);

        layout.addView(mAdView, params_BAN);
        // Kept hidden after the load is requested. Only ShowBanner makes a banner visible, once
        // its readiness flag is set.
        mAdView.setVisibility(View.INVISIBLE);

      


          PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
          a4g_AdView.loadAd(publisherAdRequest);
          layout.addView(a4g_AdView, params_BAN);
          a4g_AdView.setVisibility(View.INVISIBLE);

        Log.e("FB BAN" ,"ad -> create");

        // Facebook banner at the SDK's 50dp height. It is added to the layout before loadAd and
        // then hidden like the others.
        FB_mAdView = new AdView(this, FB_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        FB_mAdView.setAdListener(new com.facebook.ads.AdListener() {
          @Override
          public void onError(com.facebook.ads.Ad ad, AdError adError) {
            Log.e("prikazi_FB_BAnner", "onError" + adError.getErrorMessage() + "-" + adError.getErrorCode());
            f_FacebookBan = false;
          }

          @Override
          public void onAdLoaded(com.facebook.ads.Ad ad) {
            Log.e("prikazi_FB_BAnner", "onError");
            f_FacebookBan = true;
          }

          @Override
          public void onAdClicked(com.facebook.ads.Ad ad) {
          }
        });
        layout.addView(FB_mAdView, params_BAN);
        FB_mAdView.loadAd();
        FB_mAdView.setVisibility(View.INVISIBLE);


        Log.e("MM BAN" ,"ad -> create");
        // The MM banner comes from the mmbanner layout. Only its ad_container view is kept, and it
        // becomes the parent that InlineAd renders into.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Create the ad view layout
        View adViewLayout = inflater.inflate(R.layout.mmbanner, layout, false);

        MM_bannerContainer = adViewLayout.findViewById(R.id.ad_container);


        // Init_Interstitial_ADS runs earlier in onCreate, so MMSDK.setAppInfo has already been
        // tried. If createInstance throws MMException, MM_mAdView stays null, no request is sent
        // and f_MMban never becomes true.
        try {
          MM_mAdView = InlineAd.createInstance(MMedia_BannerPLACEMENT_ID, MM_bannerContainer);
          MM_mAdView.setListener(new InlineAd.InlineListener() {

            @Override
            public void onClicked(InlineAd inlineAd) {

            }

            @Override
            public void onResize(InlineAd inlineAd, int i, int i1) {

            }

            @Override
            public void onResized(InlineAd inlineAd, int i, int i1, boolean b) {

            }

            @Override
            public void onRequestSucceeded(InlineAd inlineAd) {
              f_MMban = true;

              Log.e("MM_banner", "Inline Banner Ad loaded.");
            }

            @Override
            public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
              f_MMban = false;

            }

            @Override
            public void onExpanded(InlineAd inlineAd) {

            }

            @Override
            public void onCollapsed(InlineAd inlineAd) {

            }

            @Override
            public void onAdLeftApplication(InlineAd inlineAd) {

            }
          });

          // Lets the SDK refresh the inline ad on its own at the 30000 interval. This is separate
          // from the 9 s ShowBanner loop, which only toggles visibility.
          MM_mAdView.setRefreshInterval(30000);
          // Sends the first MM request once the listener is attached, so the success callback can
          // set f_MMban.
          MM_requestAd();

        } catch (MMException e) {
          Log.e("MM_banner", "Error creating inline banner ad", e);
        }

        // The container keeps the layout params from the inflated XML, because inflate was given
        // this layout as its parent with attach set to false.
        layout.addView(MM_bannerContainer);
        MM_bannerContainer.setVisibility(View.INVISIBLE);

          //setting timer

          final Handler h_Ads = new Handler();
          // The first banner pass runs 3 s after setup, then re-posts itself every 9 s through
          // ShowBanner until the activity is destroyed.
          h_Ads.postDelayed(new Runnable()
          {
              // The inner Runnable is called with run() directly rather than posted. So the check
              // and the ShowBanner call happen on the Handler's thread, the main thread that
              // onCreate ran on.
              public void run()
              {
                  Log.e("Handler BAN","TIMER");
                  new Runnable() {
                      public void run() {
                          if (!f_Destroyed) UnityPlayerActivity.this.ShowBanner("loc");

                      }
                  }.run();
              }
          }, 3 * 1000);  //3sec

      }
	  	}
  }


  /**
   * Asks MM_mAdView for a standard banner. It does nothing when createInstance failed and left the
   * view null.
   */
  private void MM_requestAd() {
    if (MM_mAdView != null) {
    InlineAd.InlineAdMetadata inlineAdMetadata = new InlineAd.InlineAdMetadata().setAdSize(InlineAd.AdSize.BANNER);
      MM_mAdView.request(inlineAdMetadata);

    }
  }

  /**
   * Shared entry point for outside calls (any subject other than "loc") and the internal timer
   * ("loc"). When banners are wanted, a UI-thread task shows at most one ready native banner and
   * sends "BanerceGAsi", or hides all of them and sends "Banerce" when none is ready. When banners
   * aren't wanted, it calls HideBanner. Timer calls then re-arm the next tick.
   */
  public void ShowBanner(String subject) {
	  if (!f_PRO)
		{
	
	Log.e("ShowBanner", "odakle:"+subject+f_ShowBanners);
    // A "loc" call never touches f_ShowBanners, so a hide request from outside stays in force
    // across timer ticks.
    if (!subject.equals("loc"))  //Ako zove unity
      f_ShowBanners = true;

    // When banners are off, each timer tick still calls HideBanner with "loc". That hides the
    // views again without changing the flag and sends "BanerceGAsi" each time.
    if (!f_ShowBanners)
      HideBanner("loc");
    else {
   
      // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
      // So visibility changes work from both the timer and outside callers.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {

          // Order for tipReklama 0 is MM, then AdMob, then Facebook. Worked: f_MMban false,
          // f_AdmobBan true and f_FacebookBan true show mAdView and hide the MM and Facebook
          // views.
          if (tipReklama == 0) {
            if (f_MMban) {

              // MM counts only when its view exists. If f_MMban is true but MM_mAdView is null,
              // nothing changes on this tick, and the AdMob and Facebook branches are not tried
              // either.
              if (MM_mAdView != null) {
                Log.e("MM BAN" ,"ad -> VISIBLE");
                MM_bannerContainer.setVisibility(View.VISIBLE);
                // a4g_AdView is left alone in this branch. With tipReklama 0 nothing ever makes it
                // visible.
                mAdView.setVisibility(View.INVISIBLE);
                FB_mAdView.setVisibility(View.INVISIBLE);

                try {
                  // The same message is sent when HideBanner runs, while "Banerce" goes out only
                  // when no network has a banner ready.
                  mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
                } catch (Resources.NotFoundException e) {
                  e.printStackTrace();
                }
              }
            }
            else if (f_AdmobBan) {

              Log.e("admob BAN" ,"ad -> VISIBLE");
              MM_bannerContainer.setVisibility(View.INVISIBLE);
              mAdView.setVisibility(View.VISIBLE);
              FB_mAdView.setVisibility(View.INVISIBLE);

              try {
                mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            }
            else if (f_FacebookBan) {
              Log.e("facebook BAN" ,"ad -> VISIBLE");
              MM_bannerContainer.setVisibility(View.INVISIBLE);
              mAdView.setVisibility(View.INVISIBLE);
              FB_mAdView.setVisibility(View.VISIBLE);

              try {
                mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            } else {
              // No flag is set: all native views for this type are hidden, and Unity receives
              // "Banerce" instead of "BanerceGAsi".
              try {
                MM_bannerContainer.setVisibility(View.INVISIBLE);
                mAdView.setVisibility(View.INVISIBLE);
                FB_mAdView.setVisibility(View.INVISIBLE);

                Log.e("UNITY BAN" ,"ad -> VISIBLE");
                UnityPlayer.UnitySendMessage("Ads", "Banerce", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            }
          } //TipReklama == 0
          else { //tipReklama == 1
            // Order for tipReklama 1 is DFP, then MM, then Facebook. mAdView is never touched
            // here, since it is only shown when tipReklama is 0.
            if (f_A4G_Ban) {
              Log.e("a4g BAN" ,"ad -> VISIBLE");
              MM_bannerContainer.setVisibility(View.INVISIBLE);
              a4g_AdView.setVisibility(View.VISIBLE);
              FB_mAdView.setVisibility(View.INVISIBLE);

              try {
                mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            }
            else if (f_MMban) {

              // As in the other branch, a true f_MMban with a null MM_mAdView changes nothing and
              // does not fall through to Facebook.
              if (MM_mAdView != null) {
                Log.e("MM BAN" ,"ad -> VISIBLE");
                MM_bannerContainer.setVisibility(View.VISIBLE);
                a4g_AdView.setVisibility(View.INVISIBLE);
                FB_mAdView.setVisibility(View.INVISIBLE);

                try {
                  mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
                } catch (Resources.NotFoundException e) {
                  e.printStackTrace();
                }
              }
            }
            else if (f_FacebookBan) {
              Log.e("facebook BAN" ,"ad -> VISIBLE");
              MM_bannerContainer.setVisibility(View.INVISIBLE);
              a4g_AdView.setVisibility(View.INVISIBLE);
              FB_mAdView.setVisibility(View.VISIBLE);

              try {
                mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            } else {
              // Fallback for tipReklama 1: hides the DFP, MM and Facebook views and sends
              // "Banerce".
              try {
                MM_bannerContainer.setVisibility(View.INVISIBLE);
                a4g_AdView.setVisibility(View.INVISIBLE);
                FB_mAdView.setVisibility(View.INVISIBLE);

                Log.e("UNITY BAN" ,"ad -> VISIBLE");
                UnityPlayer.UnitySendMessage("Ads", "Banerce", "test");
              } catch (Resources.NotFoundException e) {
                e.printStackTrace();
              }
            }

          } //TipReklama == 1
        }


      });
    }
    
    // Only timer calls re-post, so Unity calls never start a second loop. The loop keeps running
    // while banners are hidden, re-checking every 9 s, and stops once the activity is destroyed.
    if (subject.equals("loc")) {
      // Each tick creates a new Handler bound to the calling thread's looper. Ticks come from the
      // main thread, so the loop stays there.
      final Handler h_Ads = new Handler();
      h_Ads.postDelayed(new Runnable() {
        public void run() {
          Log.e("Handler BAN", "TIMER");
          new Runnable() {
            public void run() {
              // The f_Destroyed check happens when the tick fires, so one last tick may still run
              // after onDestroy, but it does nothing.
              if (!f_Destroyed) UnityPlayerActivity.this.ShowBanner("loc");

            }
          }.run();
        }
      }, 9 * 1000);  //9sec
    }
      }
	  
	  
  }
  
  
  
  /**
   * Hides the main banner view for the current tipReklama, plus the Facebook and MM views, on the
   * UI thread, then sends "BanerceGAsi". A call from outside (subject not "loc") also clears
   * f_ShowBanners, so later timer ticks keep banners hidden.
   */
  public void HideBanner(String subject)
  {
	  if (!f_PRO)
		{	  
  Log.e("HideBanner", "HideBanner");
    if (!subject.equals("loc"))  //Ako zove unity
      f_ShowBanners = false;
   
  
     // Expects the views that CreateBanners built. Both methods do their work only when f_PRO is
     // false.
     runOnUiThread(new Runnable() {
           @Override
           public void run() {
       try
       {
    	   // Only the main view of the current type is hidden, because it is the only one of
    	   // mAdView and a4g_AdView that ShowBanner can make visible.
    	   if (tipReklama == 0) 
    		   mAdView.setVisibility(View.INVISIBLE);
    	   else
    		   a4g_AdView.setVisibility(View.INVISIBLE);
      
    	   FB_mAdView.setVisibility(View.INVISIBLE); 
    	   MM_bannerContainer.setVisibility(View.INVISIBLE);
       }
       catch (Resources.NotFoundException e)
       {
      e.printStackTrace();
       }
       try
       {
      mUnityPlayer.UnitySendMessage("Ads", "BanerceGAsi", "test");
       }
       catch (Resources.NotFoundException e)
       {
      e.printStackTrace();
       }
           }
     });
		}


  }

  /**
   * Writes a log line when f_PRO is false and does nothing else; no message goes back to Unity.
   */
  public void ImaLiBanner(String subject)
  {
	  if (!f_PRO)
		{
	Log.e("ImaLiBanner", "odgledao");
		}
  }
  
  /**
   * The steps run in a fixed order. The no-title feature must be requested before any content view
   * is set. The UnityPlayer must exist before currentActivity and the prefs are read through it.
   * Init_Interstitial_ADS runs before CreateBanners, so appCon is set and the MM SDK has its app
   * info before the inline banner is created.
   */
  @Override protected void onCreate(Bundle savedInstanceState)
  {

    requestWindowFeature (Window.FEATURE_NO_TITLE);

    super.onCreate(savedInstanceState);

    Fabric.with(this, new Crashlytics());

	  mContext = getApplicationContext();


    // Only the country part of the locale is kept. Eclipse_Reklame compares it with "BR".
    locale = mContext.getResources().getConfiguration().locale.getCountry();
    Log.e("locale:",""+locale);

    // RGBX_8888 sets a 32-bit window surface format for the Unity view.
    getWindow().setFormat(PixelFormat.RGBX_8888);
    mUnityPlayer = new UnityPlayer(this);
    // Read only after the UnityPlayer has been constructed with this activity.
    _activity = UnityPlayer.currentActivity;
    setContentView(mUnityPlayer);

      // The file name is the package name plus ".v2.playerprefs", which is where Unity PlayerPrefs
      // are stored on Android. So the keys written here, such as tipReklama and coins, are shared
      // with the game.
      Context con = UnityPlayer.currentActivity.getApplicationContext();
      SharedPreferences prefs = con.getSharedPreferences(
              con.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);

      // ImaProdaja is reset to "Ne" on every launch; commit writes it synchronously.
      prefs.edit().putString("ImaProdaja" , "Ne").commit();

      // The default of -1 means the key is missing, which marks a first run.
      tipReklama = prefs.getInt("tipReklama",-1);
      if (tipReklama <0)
      {
          Random r1 = new Random();
          // nextInt(100) returns 0..99. Values 51..99 (49 of 100) pick type 0, and values 0..50
          // (51 of 100) pick type 1.
          if (r1.nextInt(100)> 50)
              tipReklama = 0;
          else
              tipReklama = 1;
          // Saved right away, so later launches reuse the same type instead of drawing again.
          prefs.edit().putInt("tipReklama", tipReklama).commit();
          Log.e("tipReklama", ""+tipReklama);

      }

      // A missing coins key (-1) is seeded once: 500000 when f_PRO is set, otherwise 100. An
      // existing balance is never overwritten.
      int tmpCoins = prefs.getInt("coins", -1);
      if (tmpCoins == -1)
      {
          if (f_PRO)
              tmpCoins = 500000;
          else
              tmpCoins = 100;

            prefs.edit().putInt("coins", tmpCoins).commit();
      }

    Init_Interstitial_ADS();
    CreateBanners();

    mUnityPlayer.requestFocus();

  }

  //funkcija za unity reklame ---------------------------------------------------
  public void makeToast(final String message) {
    
	  // Toasts must be created on a thread with a looper, so the call is moved to the UI thread
	  // with _activity as the context.
	  runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();

      }
    });
    
    
  }
  
/**
 * Wall-clock milliseconds of the last interstitial slot, reward-video start or finish, or resume.
 * It is 0 until first set. It is static, so reklame_nono_timer, ShowRewardVide0, the incentive
 * callback and onResume all share it.
 */
public static long lasttime;

/**
 * Gate for interstitials. It returns true and restarts the clock when more than vremeCekanja ms
 * have passed since lasttime, and false otherwise. Worked: vremeCekanja 40000, lasttime 100000,
 * now 145000 gives a gap of 45000 > 40000, so it returns true, brojReklama becomes 1 and
 * vremeCekanja becomes 50000.
 */
public boolean reklame_nono_timer()
{
	
	Log.e("reklame_nono_timer","Ecur"+System.currentTimeMillis());
	Log.e("reklame_nono_timer","Elast"+lasttime);
	Log.e("reklame_nono_timer","E="+
			(System.currentTimeMillis()-lasttime));
			
	// lasttime is zero only if nothing has set the clock yet. Then the call passes at once and
	// only starts the clock, without counting brojReklama or changing vremeCekanja.
	if(lasttime == 0) //prvo im to postaviti
    {
		lasttime = System.currentTimeMillis();
		return true;
    }
	
  // Strictly greater, so a gap exactly equal to vremeCekanja is still refused.
  if(System.currentTimeMillis()-lasttime > vremeCekanja)
   {//ok to go with interstitial

    lasttime = System.currentTimeMillis();

	  brojReklama++;

      // The first five granted slots set the gap to 50 s. From the sixth on (brojReklama 6 or
      // more) the gap is 80 s.
      vremeCekanja = 50 * 1000;
      if (brojReklama > 5)
          vremeCekanja = 80 * 1000;

     //tracking custom event
      Answers.getInstance().logContentView(new ContentViewEvent()
              .putContentName("Interstitial Atribut")
              .putContentType("Ads Vreme")
              .putCustomAttribute("brojReklama",""+brojReklama)
              .putCustomAttribute("vremeCekanja",""+vremeCekanja));


	  // lasttime was reset just above, so the logged difference is close to zero.
	  Log.e("reklame_nono_timer"," interstitial is ok to go"+
			  (System.currentTimeMillis()-lasttime));
	  return true;

   }
   else
	   {
	   	Log.e("reklame_nono_timer"," interstitial timer still counting"+
	   			  (System.currentTimeMillis()-lasttime));
	   return false;			
	   }
}

	/**
	 * Interstitial waterfall. It runs only when f_PRO is false and reklame_nono_timer grants a
	 * slot; subject is only logged. On the UI thread it tries a special tier (InLoco, MM, RevMob),
	 * then the tipReklama tier, then a final chain. f_SpecReklama records whether something was
	 * shown in the first two tiers, so the later tiers are skipped. Networks found not ready are
	 * asked to load for a later call. A granted slot is used up even when no network shows
	 * anything.
	 */
	public void Eclipse_Reklame(String subject) 
	{

		if (!f_PRO)
		{
			
			Log.e("Eclipse_Reklame", ":"+subject);
			
			if (reklame_nono_timer())
			{
		  	 	Log.e("Eclipse_Reklame", "OK!!!");
			
		
				runOnUiThread(new Runnable() {
					public void run() {

						// One Random decides entry into the special tier. The tipReklama-0 path
						// draws a second Random for its Facebook-first choice.
						Random r = new Random();
						boolean f_SpecReklama = false;  //Da li je neka od plasiranih


                        Log.e("Spec Ads", "locale:" + locale);
						// f_SpecReklama was just set to false, so entry depends only on the locale
						// being "BR" or nextInt(100) returning 81..99, which is 19 out of 100.
						if (!f_SpecReklama && (locale.equalsIgnoreCase("BR") || r.nextInt(100)> 80))
						{
                            Log.e("Spec Ads", "locale OK:" + locale);
                            // InLoco is tried first. A successful show sets the flag, so MM and
                            // RevMob are skipped below.
                            if (InLoco_interstitialAd.isLoaded()) {
                                Log.e("Spec", "prikazan");
                                f_SpecReklama = true;
                                InLoco_interstitialAd.show();
                                Answers.getInstance().logContentView(new ContentViewEvent()
                                        .putContentName("Interstitial Prikazan")
                                        .putContentType("Ads")
                                        .putContentId("InLoco TOP Interstitial"));

                            }

                            if (!f_SpecReklama) {
                                // The not-ready InLoco object is replaced by a new one with a
                                // fresh load request. The next call checks that new object.
                                New_InLoco_interstitialAd();

                                // MM is shown only when its SDK object exists and reports ready.
                                // The flag is set before show(), so it stays true even if show()
                                // throws.
                                if (MMedia_interstitialAd != null) {
                                    if (MMedia_interstitialAd.isReady()) {
                                        Log.e("Eclipse_Reklame", "MMedia_ready");
                                        f_SpecReklama = true;

                                        try {
                                            MMedia_interstitialAd.show(UnityPlayerActivity.this);
                                            Answers.getInstance().logContentView(new ContentViewEvent()
                                                    .putContentName("Interstitial Prikazan")
                                                    .putContentType("Ads")
                                                    .putContentId("MM TOP Interstitial"));

                                        } catch (MMException exp) {
                                            Log.i("MMedia_interstitialAd", "Unable to show interstitial ad content, exception occurred");
                                            exp.printStackTrace();
                                        }

                                    }
                                }

                            }

                            // If still nothing was shown, MM is asked to load again and RevMob is
                            // tried. A RevMob ad that isn't loaded gets a new load for a later
                            // call.
                            if (!f_SpecReklama) {

                                if (MMedia_interstitialAd != null) {
                                    // The null second argument sends the load without extra
                                    // request metadata.
                                    MMedia_interstitialAd.load(UnityPlayerActivity.this, null);
                                }

                                if (RevMob_I_isLoaded) {
                                    f_SpecReklama = true;

                                    // RevMob_I_isLoaded is not cleared here. The
                                    // onRevMobAdDisplayed callback clears it instead.
                                    RevMob_InterstitialAd.show();
                                    Answers.getInstance().logContentView(new ContentViewEvent()
                                            .putContentName("Interstitial Prikazan")
                                            .putContentType("Ads")
                                            .putContentId("RevMob TOP Interstitial"));

                                } else load_RevMob_InterstitialAd();

                            }




                        }   //SPESHAL
  
  						// The tipReklama tier runs only when the special tier was skipped or
  						// showed nothing.
  						if (!f_SpecReklama)
                        {
                            Log.e("tipReklama", "" + tipReklama);

                            if (tipReklama == 0) //fb - ADM
                        {
                        	Random r2 = new Random();
                        	
                        	// For tipReklama 0, nextInt(100) > 75 (76..99, 24 out of 100) tries
                        	// Facebook before AdMob. Otherwise AdMob goes first and Facebook is
                        	// the backup.
                        	if (r2.nextInt(100)>75)
                    {
      					 if (FB_interstitialAd.isAdLoaded())
      						{
      						 		f_SpecReklama = true;	
						      		   //Show the ad
                        				FB_interstitialAd.show();
                        				Answers.getInstance().logContentView(new ContentViewEvent()
                                                .putContentName("Interstitial Prikazan")
                                                .putContentType("Ads")
                                                .putContentId("FB Interstitial"));

                    }
                      else if (ADM_interstitialAd.isLoaded())
                          {
                          			Log.e("tipReklama", "AdMob");
                                  
                                  f_SpecReklama = true;
                                  ADM_interstitialAd.show();
                                  Answers.getInstance().logContentView(new ContentViewEvent()
                                          .putContentName("Interstitial Prikazan")
                                          .putContentType("Ads")
                                          .putContentId("AdMob Interstitial"));
                      
                          }
                      else if (ADM_interstitialAd != null)
                          {
                                  // Neither ad was ready, so only AdMob gets a new load here.
                                  // Facebook is reloaded only by its own dismissal listener.
                                  AdRequest adRequest = new AdRequest.Builder().build();
                                  ADM_interstitialAd.loadAd(adRequest);
                          }
                    }
                    else
                    {
                            if (ADM_interstitialAd.isLoaded())
                                {
                                        Log.e("tipReklama", "AdMob");
                                        
                                        f_SpecReklama = true;
                                        ADM_interstitialAd.show();
                                      Answers.getInstance().logContentView(new ContentViewEvent()
                                              .putContentName("Interstitial Prikazan")
                                              .putContentType("Ads")
                                              .putContentId("AdMob Interstitial"));

                                }
                            else {
                                // AdMob's new load is requested before Facebook is checked, so the
                                // next call may find AdMob ready even if Facebook shows now.
                                if (ADM_interstitialAd != null)
                                {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    ADM_interstitialAd.loadAd(adRequest);
                                }

                                if (FB_interstitialAd.isAdLoaded()) {
                                    f_SpecReklama = true;
                                    //Show the ad
                                    FB_interstitialAd.show();
                                    Answers.getInstance().logContentView(new ContentViewEvent()
                                            .putContentName("Interstitial Prikazan")
                                            .putContentType("Ads")
                                            .putContentId("FB Interstitial"));
                                }


                            }
                        }
                    
             

                        }
                        else { //A4G
                        // For tipReklama 1 the order is AdMob, then DFP. When neither is loaded,
                        // only DFP gets a new load request here.
                        if (ADM_interstitialAd.isLoaded())
                        {
                            Log.e("tipReklama", "AdMob");

                            f_SpecReklama = true;
                            ADM_interstitialAd.show();
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Interstitial Prikazan")
                                    .putContentType("Ads")
                                    .putContentId("AdMob Interstitial"));

                        } else if (A4G_DFP_interstitialAd.isLoaded())
                        {
                            Log.e("tipReklama", "A4G");

                            f_SpecReklama = true;
                            A4G_DFP_interstitialAd.show();
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Interstitial Prikazan")
                                    .putContentType("Ads")
                                    .putContentId("A4G Interstitial"));

                        } else if (A4G_DFP_interstitialAd != null)
                        {
                            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
                            A4G_DFP_interstitialAd.loadAd(publisherAdRequest);
                        }
                    }
                    }
  
                	// The final chain runs only when no earlier tier set f_SpecReklama. Its
                	// if/else ladder means at most one network shows an ad per call.
                	if (!f_SpecReklama)  //Ako nije sve gore imalo reklame prikazati
                	{
                	    
                	   // AdBuddiz comes first. When it isn't ready, cacheAds prepares one for a
                	   // later call and the chain moves on.
                	   if(AdBuddiz.isReadyToShowAd(UnityPlayerActivity.this))
	                	{
                            AdBuddiz.showAd(UnityPlayerActivity.this);
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Interstitial Prikazan")
                                    .putContentType("Ads")
                                    .putContentId("AdBuddiz Interstitial"));

                        }
	                    else
                    	{
														
						AdBuddiz.cacheAds(UnityPlayerActivity.this);
						
					  
						// Shows in the final chain do not set f_SpecReklama. Only the MM step
						// below sets it, to skip the DFP and second-AdMob steps.
						if (FB_interstitialAd.isAdLoaded())
                	   	{
						  		//Show the ad
						  		FB_interstitialAd.show();
						  		Answers.getInstance().logContentView(new ContentViewEvent()
                                        .putContentName("Interstitial Prikazan")
                                        .putContentType("Ads")
                                        .putContentId("FB Interstitial"));
                        }
						else if (com.heyzap.sdk.ads.InterstitialAd.isAvailable()) 
						{							
							com.heyzap.sdk.ads.InterstitialAd.display(UnityPlayerActivity.this);
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Interstitial Prikazan")
                                    .putContentType("Ads")
                                    .putContentId("HeyZap Interstitial"));
						}
						else
						{                        
							
							// HeyZap is asked to fetch for a later call before InLoco is tried.
							com.heyzap.sdk.ads.InterstitialAd.fetch();
							

							if (InLoco_interstitialAd.isLoaded())
			                {
								Log.e("Spec", "prikazan");
			                    InLoco_interstitialAd.show();
                                Answers.getInstance().logContentView(new ContentViewEvent()
                                        .putContentName("Interstitial Prikazan")
                                        .putContentType("Ads")
                                        .putContentId("InLoco END Interstitial"));

			                }
							else
							{
                                // As in the special tier, an InLoco ad that isn't loaded is
                                // replaced by a new instance with a fresh load.
                                New_InLoco_interstitialAd();

                                if (RevMob_I_isLoaded) {
                                    // Cleared here before show(), unlike the special tier, which
                                    // waits for the display callback.
                                    RevMob_I_isLoaded =false;

                                    RevMob_InterstitialAd.show();
                                    Answers.getInstance().logContentView(new ContentViewEvent()
                                            .putContentName("Interstitial Prikazan")
                                            .putContentType("Ads")
                                            .putContentId("RevMob END Interstitial"));

                                } else {
                                    // RevMob wasn't ready, so a new fullscreen ad is requested,
                                    // and MM, DFP and the second AdMob are tried in this same
                                    // call.
                                    load_RevMob_InterstitialAd();


									if (MMedia_interstitialAd != null)
									{
										if (MMedia_interstitialAd.isReady())
	                                    {
                                            Log.e("Eclipse_Reklame", "MMedia_ready");
                                            f_SpecReklama = true;
	                                        try
	                                        {
	                                            MMedia_interstitialAd.show(UnityPlayerActivity.this);
                                                Answers.getInstance().logContentView(new ContentViewEvent()
                                                        .putContentName("Interstitial Prikazan")
                                                        .putContentType("Ads")
                                                        .putContentId("MM END Interstitial"));

                                            }
	                                        catch (MMException exp)
	                                        {
	                                            Log.i("MMedia_interstitialAd", "Unable to show interstitial ad content, exception occurred");
	                                            exp.printStackTrace();
                                            }

	                                    }
									}
									// f_SpecReklama is still false here unless MM was just shown,
									// or its show threw after the flag was set.
									if (!f_SpecReklama)
									{
                                    if (A4G_DFP_interstitialAd.isLoaded())
                    {
                          			Log.e("tipReklama", "A4G");
                                  
                                  A4G_DFP_interstitialAd.show();
                                    Answers.getInstance().logContentView(new ContentViewEvent()
                                            .putContentName("Interstitial Prikazan")
                                            .putContentType("Ads")
                                            .putContentId("A4G END Interstitial"));

                    }
                      else
                      {
                          // DFP is asked to load, and then the second AdMob interstitial is the
                          // last thing tried in this call.
                          if (A4G_DFP_interstitialAd != null)
                          {
                                  PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
                                  A4G_DFP_interstitialAd.loadAd(publisherAdRequest);
                          }
                      if (ADM_interstitialAd2.isLoaded())
                            {

                                    
                                    ADM_interstitialAd2.show();
                                    Answers.getInstance().logContentView(new ContentViewEvent()
                                            .putContentName("Interstitial Prikazan")
                                            .putContentType("Ads")
                                            .putContentId("NEMA2 Interstitial"));

                            }
                            else
                                {
                                    if (ADM_interstitialAd2 != null)
                                    {
                                        try {
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            ADM_interstitialAd2.loadAd(adRequest);

                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                  // Logged when the second AdMob ad wasn't ready either, so an
                                  // empty slot is still counted under the same content name with a
                                  // different id.
                                  Answers.getInstance().logContentView(new ContentViewEvent()
                                          .putContentName("Interstitial Prikazan")
                                          .putContentType("Ads")
                                          .putContentId("NEMA Interstitial"));

                                }
                      }
									}
			                }   //nije revmob
							}
						}
						}
				}//not spes
									
					
					}
				
				});
							
		}
		}
	}
	
    //INTERSTITIALS ---------------------------------------------------------------------------------------------------------------------------------------------------
    public void ImaLiVideoReward(String subject) 
	{
		// Replies only when a rewarded video is available, echoing subject through
		// IzAS_statusRewardVideo. Otherwise it starts a fetch and sends nothing, so the caller
		// gets no answer for that call.
		Log.e("ImaLiVideoReward", "ImaLiVideoReward");
		if (IncentivizedAd.isAvailable())
		{
			Log.e("ImaLiVideoReward", "ima!!");
			try
			{
				Log.e("ImaLiVideoReward", "pokusaj slanja ima!!");
            UnityPlayer.UnitySendMessage("Ads", "IzAS_statusRewardVideo", subject);  
				Log.e("ImaLiVideoReward", "posle slanja ima!!");
			}
			catch (Resources.NotFoundException e)
			{
				e.printStackTrace();
				Log.e("ImaLiVideoReward", "greska slanja ima!!"+e.toString());
			}
		}
		else
		{
			IncentivizedAd.fetch();
		}
		
	
	}
    
    
    /**
     * Saves subject in videoPozicija for the incentive callbacks and resets lasttime, so no
     * interstitial slot is granted within vremeCekanja of the video start. The display itself runs
     * on the UI thread.
     */
    public void ShowRewardVide0(String subject) 
	{
		lasttime = System.currentTimeMillis();
    	videoPozicija = subject;
		Log.e("ShowRewardVide0", "ShowRewardVide0 "+videoPozicija);
		runOnUiThread(new Runnable() {
          public void run() 
          {
            IncentivizedAd.display(UnityPlayerActivity.this);
          }
		});
	
	}


/**
 * Splits p and logs the first part as a Flurry event with the second part under the "click" key.
 * StringTokenizer treats "***" as a set of delimiter characters, so any run of asterisks separates
 * tokens: "Menu***Play" gives "Menu" and "Play". Input with fewer than two tokens throws
 * NoSuchElementException, and any tokens after the second are ignored.
 */
public void callFlurry(String p)
{
		  Log.e("filter", "flurry"+p+"!!!!");
		  StringTokenizer tokens = new StringTokenizer(p,"***");
		  String part1 = tokens.nextToken();  
		  String part2 = tokens.nextToken(); 
		  Log.e("part1", part1);  
		  Log.e("part2", part2);
	
			Map<String, String> flurry_param = new HashMap<>();
			flurry_param.put("click", part2);
			FlurryAgent.logEvent(part1 ,  flurry_param );
}

public void callFlurry_single(String p)
{
		  Log.e("filter", "callFlurry_single"+p+"!!!!");
			// Logs p as an event name with no parameters.
			FlurryAgent.logEvent(p );
}

@Override
protected void onStart()
{
  // Flurry is initialised with the key in the Analytics string resource, and a session opens on
  // every start.
  super.onStart();
        //start analytics
        FlurryAgent.init(this, getApplicationContext().getResources().getString(R.string.Analytics));
        FlurryAgent.onStartSession(this, getApplicationContext().getResources().getString(R.string.Analytics));

}


/**
 * Returns the next Saturday (saturday true) or Wednesday (false) at 19:00:00 local time, at least
 * one day ahead, and logs the formatted date to Flurry as "Alarm Set ->". Worked: on a Wednesday
 * at 10:00 with saturday true, Friday 19:00 of this week plus one day gives Saturday 19:00, which
 * is 3 days 9 hours ahead and is kept.
 */
public Calendar ActionDate( boolean saturday)
{
	 Calendar currentTime;
	  Calendar tempTime;

	  currentTime = Calendar.getInstance();
	  tempTime = Calendar.getInstance();
	  // the day added below moves Friday to Saturday and Tuesday to Wednesday
	  if (saturday)
	  	tempTime.set(Calendar.DAY_OF_WEEK,Calendar.FRIDAY);
	  else
	  	tempTime.set(Calendar.DAY_OF_WEEK,Calendar.TUESDAY);

	  tempTime.set(Calendar.HOUR_OF_DAY,19);  
	  tempTime.set(Calendar.MINUTE,0);
	  tempTime.set(Calendar.SECOND,0);
	  tempTime.add(Calendar.DAY_OF_MONTH, 1);

	// Worked for the second check: on Saturday at 10:00, the computed Saturday 19:00 is 9 hours
	// ahead, under 24 hours, so it moves a week on. On Sunday the computed time is already past
	// and also moves a week on.
	if (tempTime.getTimeInMillis() - currentTime.getTimeInMillis() <= 0) //Ako je vec bilo u toj nedelji , nek navi sledecu
		tempTime.add(Calendar.DAY_OF_MONTH, 7);
	//Ovo je ako je dan akcije taj dan
   else if ((tempTime.getTimeInMillis() - currentTime.getTimeInMillis() < 1000 * 60 * 60 * 24))
       tempTime.add(Calendar.DAY_OF_MONTH, 7);

	  
	// Same day-name and 24-hour pattern used for the alarm logs in SpremiNotifikaciju.
	DateFormat df = new SimpleDateFormat("EEE yyyy/MM/dd HH:mm:ss");
 
	 Log.e("ALARM", df.format(tempTime.getTime()));

		FlurryAgent.init(this, getApplicationContext().getResources().getString(R.string.Analytics));
		Map<String, String> articleParams = new HashMap<>();
		articleParams.put("Date set", df.format(tempTime.getTime()));

		FlurryAgent.logEvent("Alarm Set ->", articleParams);
			
	return tempTime;	
}

/**
 * Replaces the whole private app file with content encoded in the platform default charset. Errors
 * are printed and not passed to the caller.
 */
public void write(String content , String fileName){
    FileOutputStream fos;
    try {
        fos = openFileOutput(fileName, Context.MODE_PRIVATE);

        fos.write(content.getBytes());
        fos.close();
    } catch (FileNotFoundException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }

}

/**
 * Returns the file's text, or "" when the file is missing or can't be read, so callers such as
 * CreateBanners treat a missing file as empty. The buffer is sized by available(), which for a
 * local file is its length. An empty file gives a zero-length buffer, read returns 0 at once, and
 * "" is returned.
 */
public String read(String fileName){
    String content = "";
    byte[] input;
    try {
                FileInputStream fis = openFileInput(fileName);
                input = new byte[fis.available()];
                while (fis.read(input) > 0) {
                }
                fis.close();
                content +=  new String(input);
    } catch (FileNotFoundException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }

    return  content;
    }

/**
 * The stop time is stored in seconds as timeOnSaveSTOJA before SpremiNotifikaciju runs. That
 * method reads it back as the base for every due time, so this order is required.
 */
@Override
protected void onStop()
{
	 SharedPreferences prefs =  mContext.getSharedPreferences(
            mContext.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
	 prefs.edit().putLong("timeOnSaveSTOJA",(System.currentTimeMillis())/1000).commit();

    SpremiNotifikaciju(mContext);

	super.onStop(); 
}
/**
 * f_Destroyed is set after the player quits, so the banner timer's next tick sees it and stops
 * calling ShowBanner.
 */
@Override
protected void onDestroy()
{
  mUnityPlayer.quit();
  f_Destroyed = true;
  super.onDestroy();
}

@Override protected void onPause()
{
  super.onPause();
  // The Unity player is paused after the activity's own pause handling.
  mUnityPlayer.pause();


}

/**
 * Static, so any Context can call it. It reads the saved stop time and four meter values from the
 * Unity prefs and turns each into a due time in seconds. It adds today's 13:05 and 20:05 times,
 * picks the earliest time more than two minutes ahead, and stores which kind won in
 * notifikacijaTip. It then sets one RTC_WAKEUP alarm that broadcasts to NotifReceiver and replaces
 * any earlier alarm with the same id.
 */
public static void SpremiNotifikaciju(Context conLoc)
{

  SharedPreferences prefs =  conLoc.getSharedPreferences(
		  conLoc.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);

  //Uz pomoc _timeOnSave	
  //proveriti  Stanja play, eat, wc, sleep, wakeup, ne-hati-novcica
	
  //TimeOn save
  long _timeOnSave = prefs.getLong("timeOnSaveSTOJA",0);  //ovo uzima kao timeSaveOnQuit
  // Both times are in seconds, to match timeOnSaveSTOJA as written by onStop.
  long _timeNow = System.currentTimeMillis() / 1000;
	
	float play_value = prefs.getFloat("playValue", 0);
	float eat_value = prefs.getFloat("eatValue", 0);
	float wc_value = prefs.getFloat("wcValue", 0);
	float sleep_value = prefs.getFloat("sleepValue", 0);

	boolean isAwake;
	// isAwake is stored as an int: any nonzero value means awake.
	if(prefs.getInt("isAwake",0) !=0)  
		isAwake = true;	  // 1= true
	else
		isAwake = false;
  boolean daoNagradu = prefs.getBoolean("daoNagradu", false);
  int dan_novcici = prefs.getInt("DayOffer", 0);
	
  Log.e("---> ","! ");
  Log.e("---> _timeOnSave", "! "+_timeOnSave);
  Log.e("--->  play_value", "! "+play_value);
  Log.e("---> _eat_value", "! "+ eat_value );
  Log.e("---> _wc_value", "! "+wc_value);
  Log.e("---> _sleep_value", "! "+sleep_value);
  Log.e("---> _isAwake", "! "+isAwake);
  Log.e("---> time now", "! "+_timeNow);
    Log.e("---> DayOffer", "! "+dan_novcici);
    Log.e("---> daoNagradu", "! "+daoNagradu);

	// Each meter adds a fixed number of seconds per point after the stop: 45 for play, 40 for eat,
	// 30 for wc and 35 for sleep. Worked: play_value 80 with a stop at 1000 gives 1000 + 3600 =
	// 4600.
	long _timePlay =  (long) (45 * play_value) + _timeOnSave;
	long _timeEat = (long) (40 * eat_value)  + _timeOnSave;
	long _timeWc = (long) (30 * wc_value) + _timeOnSave;
	long _timeSleep =  (long) (35 * sleep_value) + _timeOnSave;

	//Sleep je invertovan
	if (!isAwake)
	{
      	// While not awake, the sleep time counts down from 100 at 15 s per point. Worked:
      	// sleep_value 60 gives 15 * 40 = 600 s after the stop.
      	_timeSleep = (long) ( 15 * ( 100- sleep_value) ) + _timeOnSave;
	}

  Log.e("---> eta","! ");
  Log.e("--->  play_value eta", "! "+_timePlay);
  Log.e("---> _eat_value eta", "! "+_timeEat );
  Log.e("---> _wc_value eta", "! "+_timeWc);
  Log.e("---> _sleep_value", "! "+_timeSleep);

  // Slots 4 and 5 are filled below with today's two fixed times, or 0 when those times have
  // passed.
  long[] array = {_timePlay, _timeEat, _timeWc, _timeSleep,
                  0,0};



  DateFormat df = new SimpleDateFormat("EEE yyyy/MM/dd HH:mm:ss");
  Log.e("---> eta","! date");
  Log.e("--->  play_value eta", "! "+df.format(new Date(array[0]*1000).getTime()));
  Log.e("---> _eat_value eta", "! "+df.format(new Date(array[1]*1000).getTime()));
  Log.e("---> _wc_value eta", "! "+df.format(new Date(array[2]*1000).getTime()));
  Log.e("---> _sleep_value", "! "+df.format(new Date(array[3]*1000).getTime()));




    Calendar currentTime;
    Calendar tempTime;
    currentTime = Calendar.getInstance();
    tempTime = Calendar.getInstance();
    // The calendar is set to 13:05:00 today. Milliseconds keep the current value, and the /1000
    // below drops them.
    tempTime.set(Calendar.HOUR_OF_DAY,13);
    tempTime.set(Calendar.MINUTE,5);
    tempTime.set(Calendar.SECOND,0);

    // A time already past today is stored as 0, so the two-minute test below always skips it.
    if (tempTime.getTimeInMillis() - currentTime.getTimeInMillis() <= 0)
      array[4] = 0;
    else
      array[4] = tempTime.getTimeInMillis()/1000;  //ili moze da se desi da drugi novcic bude pre

    // Only the hour changes, so the minute stays 5 and the time is 20:05:00 today.
    tempTime.set(Calendar.HOUR_OF_DAY,20);
    if (tempTime.getTimeInMillis() - currentTime.getTimeInMillis() <= 0)
      array[5] = 0;
    else
      array[5] = tempTime.getTimeInMillis()/1000;

   //da se zna koje je
    long _timeNovcici = 0;
    // The coin time is the 13:05 slot while it is still ahead, otherwise the 20:05 slot, which is
    // 0 once both have passed.
    if (array[4] > 0 ) _timeNovcici = array[4];
    else _timeNovcici = array[5];

  Log.e("---> time 13", "! "+df.format(new Date(array[4]*1000).getTime()));
  Log.e("---> time 20", "! "+df.format(new Date(array[5]*1000).getTime()));


  // Sorting ascending puts any 0 entries first. The scan below then returns the earliest time more
  // than 120 s after now.
  Arrays.sort(array);

  //********************************************************************************************

  long minEvent=0;
  long tipNotif = 0;  //1 standard, 2 novcici
  String notifikacijaTip="";
  // The first sorted entry more than 120 s ahead wins. If none qualifies, minEvent stays 0 and no
  // alarm is set. Worked: now 5000 and sorted {0, 0, 4600, 5100, 6000, 7000}. 4600 is past and
  // 5100 is only 100 s ahead, so 6000 wins.
  if (array[0]-_timeNow > 2*60)
    minEvent=array[0];
  else if (array[1]-_timeNow > 2*60)
    minEvent=array[1];
  else if (array[2]-_timeNow > 2*60)
      minEvent=array[2];
	else if (array[3]-_timeNow > 2*60)
      minEvent=array[3];
  else if (array[4]-_timeNow > 2*60)
      minEvent=array[4];
 else if (array[5]-_timeNow > 2*60)
      minEvent=array[5];

 // These equality checks run in order and later matches overwrite earlier ones. When several
 // meters share the winning time, the last match in the order play, eat, wc, sleep names it.
 if (_timePlay==minEvent)
 {
	 notifikacijaTip="play";
   tipNotif = 1;
 }
 if (_timeEat==minEvent)
 {
	 notifikacijaTip="eat";
   tipNotif = 1;
 }
 if (_timeWc==minEvent)
 {
	 notifikacijaTip="wc";
   tipNotif = 1;
 }
 if (_timeSleep==minEvent)
 {

		 tipNotif = 1;
		 if (!isAwake)
			 notifikacijaTip="wakeup";
		 else
			 notifikacijaTip="sleep";
	}
   // The coin type applies only when no meter matched, the coin time won, daoNagradu is false and
   // DayOffer is positive. The DayOffer amount is then saved as notifikacijaVal.
   if (tipNotif==0 && _timeNovcici==minEvent && daoNagradu==false && dan_novcici > 0 && _timeNovcici >0  )
    {
     tipNotif = 2;
     notifikacijaTip = "novcici";
      prefs.edit().putInt("notifikacijaVal" , dan_novcici).commit();
    }

  // "opste" covers every other case, including minEvent 0, where no alarm is set.
  if (tipNotif==0)
      notifikacijaTip="opste";
  prefs.edit().putString("notifikacijaTip", notifikacijaTip).commit();

	Log.e("---> end","! ");
	Log.e("---> notifikacijaTip", notifikacijaTip);

  //Ukljucivac test notifikacije
  boolean fTest = false;

  // A zero minEvent means nothing is due more than two minutes ahead, so the alarm step is
  // skipped.
  if(minEvent > 0)
  {
    // AlarmManager takes wall-clock milliseconds, so the chosen time is converted from seconds.
    minEvent = minEvent*1000;

    if (fTest)
    {
      // With fTest set, the alarm fires one minute after the saved stop time instead.
      minEvent = (_timeOnSave +1*60) * 1000;
    }

    Intent intent = new Intent(conLoc, NotifReceiver.class);


    // FLAG_CANCEL_CURRENT with the fixed _notifID drops any earlier PendingIntent for this
    // receiver, so each stop replaces the previous alarm instead of adding another.
    PendingIntent pendingIntent =  PendingIntent.getBroadcast(conLoc, _notifID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager alarmManager= (AlarmManager) conLoc.getSystemService(Context.ALARM_SERVICE);


    // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
    alarmManager.set(AlarmManager.RTC_WAKEUP,minEvent, pendingIntent);
    Log.e("---> setNotif","! "+minEvent);

    Date d = new Date(minEvent);
    df = new SimpleDateFormat("EEE yyyy/MM/dd HH:mm:ss");
    Log.e("---> setNotif ddatum", "! "+df.format(d.getTime()));
  }
  else
  {
    Log.e("---> no Notif", "! "+minEvent);
  }


}

	private long DateTimeNowInSec()
	{
		// Current wall-clock time truncated to whole seconds.
		return (System.currentTimeMillis()) / 1000;
	}



@Override
protected void onResume()
{
  Log.e("---> ","! ");
    Log.e("---> onResume","! ");


  // The pending reminder is cancelled while the game is in the foreground; the next onStop sets a
  // new one.
  CancelNotifications();


    // Restarting lasttime means reklame_nono_timer grants no interstitial within vremeCekanja ms
    // of a resume.
    lasttime = System.currentTimeMillis();

  super.onResume();
  mUnityPlayer.resume();

}

private void CancelNotifications()
{
	// Rebuilds an Intent with the same receiver class and request code as SpremiNotifikaciju.
	// AlarmManager.cancel matches PendingIntents by those properties, not by extras, so this finds
	// the alarm that was set.
	Intent intent = new Intent(getApplicationContext(), NotifReceiver.class);
	PendingIntent pendingIntent =  PendingIntent.getBroadcast(getApplicationContext(),
			_notifID, intent, 0);
	AlarmManager alarmManager= (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
	alarmManager.cancel(pendingIntent);

	  Log.e("---> Notif Cancel","! ");

}


@Override
public void onConfigurationChanged(Configuration newConfig)
{
    super.onConfigurationChanged(newConfig);
    // Configuration changes are forwarded to the Unity player after the activity's own handling.
    mUnityPlayer.configurationChanged(newConfig);
}

@Override
public void onWindowFocusChanged(boolean hasFocus)
{
    super.onWindowFocusChanged(hasFocus);
    mUnityPlayer.windowFocusChanged(hasFocus);
}

@Override
public boolean dispatchKeyEvent(KeyEvent event)
{
    // Only ACTION_MULTIPLE key events are sent straight to Unity here. Ordinary presses reach it
    // through onKeyDown and onKeyUp.
    if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
    return mUnityPlayer.injectEvent(event);
    return super.dispatchKeyEvent(event);
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event)
{ return mUnityPlayer.injectEvent(event); }

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{ return mUnityPlayer.injectEvent(event); }

/**
 * Touch events go to Unity unchanged, and its result is returned as the handled flag.
 */
@Override
public boolean onTouchEvent(MotionEvent event)
{ return mUnityPlayer.injectEvent(event); }
/*API12*/
@Override
public boolean onGenericMotionEvent(MotionEvent event)
{ return mUnityPlayer.injectEvent(event); }


//**************************************************************

    public void Init_Interstitial_ADS()
    {
      
      // appCon must be set first, because New_InLoco_interstitialAd and New_ADM_interstitialAd2
      // build their ads with it.
      appCon = getApplicationContext();
    	
    	// The network interstitials are built only when f_PRO is false. HeyZap rewarded video is
    	// set up in every case, and the remaining SDKs again only when f_PRO is false.
    	if (!f_PRO)
		  {
            FB_interstitialAd = new com.facebook.ads.InterstitialAd(appCon, FB_IDINTERSTITIAL);
            // The listener only logs errors and reloads after a dismissal, so each shown ad is
            // followed by a new load.
            FB_interstitialAd.setAdListener(new InterstitialAdListener()
            {
                @Override
                public void onError(Ad ad, AdError adError)
                {
                    Log.e("Facebook" + ad.toString(), adError.toString());
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                }

                @Override
                public void onAdClicked(Ad ad)
                {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad)
                {
                }

                @Override
                public void onInterstitialDismissed(Ad ad)
                {
                    FB_interstitialAd.loadAd();
                }
            });

            if (FB_interstitialAd != null)
            {
                // The first Facebook load starts here, once the listener is attached.
                FB_interstitialAd.loadAd();
            }
					ADM_interstitialAd = new com.google.android.gms.ads.InterstitialAd(appCon);
					ADM_interstitialAd.setAdUnitId(ADM_IDINTERSTITIAL);
					ADM_interstitialAd.setAdListener(new AdListener() 
			    {
				      @Override
				      public void onAdLoaded() 
				      {
				        super.onAdLoaded();
				      }

				      @Override
				      public void onAdFailedToLoad(int errorCode) 
				      {
				        super.onAdFailedToLoad(errorCode);
				      }

				      @Override
				      public void onAdLeftApplication() 
				      {
				      }

				      // Reloading on close keeps one AdMob ad in preparation after each display.
				      // Eclipse_Reklame also requests loads when it finds the ad not ready.
				      @Override
							public void onAdClosed() 
							{
	            AdRequest adRequest = new AdRequest.Builder().build();
	            ADM_interstitialAd.loadAd(adRequest);
							}
		      });	
					if (ADM_interstitialAd != null)
					{
		         try { 
					         AdRequest adRequest = new AdRequest.Builder().build();
					         ADM_interstitialAd.loadAd(adRequest);
						} catch (Resources.NotFoundException e) {
							e.printStackTrace();
						}
						
					}


            // The second AdMob interstitial is built next, in its own method, with the same
            // reload-on-close pattern.
            New_ADM_interstitialAd2();

					A4G_DFP_interstitialAd = new PublisherInterstitialAd(appCon);
					A4G_DFP_interstitialAd.setAdUnitId(A4G_DFP_IDINTERSTITIAL);
					A4G_DFP_interstitialAd.setAdListener(new AdListener() 
			    {
				      @Override
				      public void onAdLoaded() 
				      {
				        super.onAdLoaded();
				      }

				      @Override
				      public void onAdFailedToLoad(int errorCode) 
				      {
				        super.onAdFailedToLoad(errorCode);
				      }

				      @Override
				      public void onAdLeftApplication() 
				      {
				      }

				      // As with AdMob, a closed DFP ad triggers the next load, which keeps
				      // A4G_DFP_interstitialAd ready for later calls.
				      @Override
							public void onAdClosed() 
							{
	            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
	            A4G_DFP_interstitialAd.loadAd(publisherAdRequest);
							}
		      });	
					if (A4G_DFP_interstitialAd != null)
					{
		          try {	
						  		PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
						  		A4G_DFP_interstitialAd.loadAd(publisherAdRequest);
						} catch (Resources.NotFoundException e) {
							e.printStackTrace();
						}
						
					}
		}
				// HeyZap starts whatever f_PRO is, so rewarded videos work in every build state.
				HeyzapAds.start(HeyZap_ID, UnityPlayerActivity.this);	
				// The listener reports the video result to Unity with videoPozicija as the
				// argument: IzAS_OdgledaoVideo on completion and IzAS_PrekinutVideo when
				// interrupted. Both results are logged to Answers.
				IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
					  @Override
					  public void onComplete(String tag) {
						  	// Finishing a video restarts the interstitial clock, so no
						  	// interstitial follows right after a reward.
						  	lasttime = System.currentTimeMillis();
						  	Log.e("Result:video", "odgledao "+videoPozicija);
						  	try {
						      mUnityPlayer.UnitySendMessage("Ads", "IzAS_OdgledaoVideo", videoPozicija);
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Odgledan Video")
                                    .putContentType("Ads")
                                    .putContentId("Reward Video - " + videoPozicija));

                        } catch (Resources.NotFoundException e) {
							      e.printStackTrace();
						  }
					  }
						@Override
						public void onIncomplete(String tag) {
					  	Log.e("Result:video", "PREKINUO");
						  	try {
						      mUnityPlayer.UnitySendMessage("Ads", "IzAS_PrekinutVideo", videoPozicija);
                            Answers.getInstance().logContentView(new ContentViewEvent()
                                    .putContentName("Nije Odgledan Video")
                                    .putContentType("Ads")
                                    .putContentId("Reward Video - " + videoPozicija));

                        } catch (Resources.NotFoundException e) {
							      e.printStackTrace();
						  }
						}
				});
				// Prefetches a rewarded video, so ImaLiVideoReward can report one as available.
				IncentivizedAd.fetch();
				/*INLOCO */

                if (!f_PRO ) {
                    // InLoco must be initialised with its ads key before New_InLoco_interstitialAd
                    // builds the first interstitial.
                    InLocoMediaOptions options = InLocoMediaOptions.getInstance(this);
                    options.setAdsKey(InLoco_MediaApp_Key);
                    InLocoMedia.init(this, options);

                    New_InLoco_interstitialAd();
/*RevMob */

                    revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
                        @Override
                        public void onRevMobSessionStarted() {

                        }
                    }, RevMob_AppID);

                    // Targeting is applied only when startWithListener returned a session.
                    // load_RevMob_InterstitialAd checks the same field before creating an ad.
                    if (revmob != null) {

                        revmob.setUserGender(RevMobUserGender.FEMALE);
                        revmob.setUserAgeRangeMin(13);
                        revmob.setUserAgeRangeMax(25);

                        ArrayList<String> interests = new ArrayList<>();
                        interests.add("mobile");
                        interests.add("Android");
                        interests.add("apps");
                        revmob.setUserInterests(interests);
                    }

                    /* RevMob Interstitial fullscreen ad */

                    load_RevMob_InterstitialAd();
					/* Millennial Media */

                    AppInfo appInfo = new AppInfo();
                    // The site id must be set on MMSDK before any MM ad is created. A failure is
                    // only logged, and createInstance below may then throw.
                    appInfo.setSiteId(MMedia_AppID);

                    try {
                        MMSDK.setAppInfo(appInfo);
                    } catch (MMException e) {
                        Log.e("MMedia", "The MMSDK was not initialized");
                    }

                    try {
                        // The MM listener only logs the loaded event. Readiness is read later
                        // through isReady() rather than a flag.
                        MMedia_interstitialAd = com.millennialmedia.InterstitialAd.createInstance(MMedia_PLACEMENT_ID);

                        // Set up the InterstitialListener
                        MMedia_interstitialAd.setListener(new com.millennialmedia.InterstitialAd.InterstitialListener() {
                            @Override
                            public void onLoaded(com.millennialmedia.InterstitialAd interstitialAd) {
                                Log.i("MMedia", "Interstitial Ad loaded.");


                            }

                            @Override
                            public void onLoadFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
                            }

                            @Override
                            public void onShown(com.millennialmedia.InterstitialAd interstitialAd) {
                            }

                            @Override
                            public void onShowFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
                            }

                            @Override
                            public void onClosed(com.millennialmedia.InterstitialAd interstitialAd) {
                            }

                            @Override
                            public void onClicked(com.millennialmedia.InterstitialAd interstitialAd) {
                            }

                            @Override
                            public void onAdLeftApplication(com.millennialmedia.InterstitialAd interstitialAd) {

                            }

                            @Override
                            public void onExpired(com.millennialmedia.InterstitialAd interstitialAd) {
                            }
                        });
                    } catch (MMException e) {
                        Log.e("MMedia", "Error creating interstitial ad", e);
                    }

                    if (MMedia_interstitialAd != null) {
                        // The first MM interstitial load starts here. Eclipse_Reklame requests
                        // more loads when it finds the ad not ready.
                        MMedia_interstitialAd.load(this, null);
                    }


                    /* Adbuddiz */
                    AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");

                    // Prepares the first AdBuddiz ad, so isReadyToShowAd can return true on a
                    // later Eclipse_Reklame call.
                    AdBuddiz.cacheAds(this); // this = current Activity

                }

        
    }

  /**
   * Builds a new InLoco interstitial on appCon, replaces the field, and starts its load. It needs
   * appCon, so it can only run after Init_Interstitial_ADS has set it.
   */
  private void New_InLoco_interstitialAd() {
    InLoco_interstitialAd = new com.inlocomedia.android.ads.interstitial.InterstitialAd(appCon);	
  
    InLoco_interstitialAd.setInterstitialAdListener(new com.inlocomedia.android.ads.interstitial.InterstitialAdListener()
      {
          @Override
          public void onAdReady(com.inlocomedia.android.ads.interstitial.InterstitialAd interstitial) {
			
              Log.e("InLocoMedia", "AdReady: ");
        }

          @Override
          public void onAdError(com.inlocomedia.android.ads.interstitial.InterstitialAd interstitial, com.inlocomedia.android.ads.AdError error) {

              Log.e("InLocoMedia", "Your interstitial has failed with error: " + error);
          }
      });

      // Creating an ad request
      com.inlocomedia.android.ads.AdRequest InLoco_adRequest = new com.inlocomedia.android.ads.AdRequest();
      InLoco_adRequest.setAdUnitId(InLoco_Interstitial);

      InLoco_interstitialAd.loadAd(InLoco_adRequest);
  
  }

    /**
     * Clears the ready flag first, so the old ad is not offered while the new one loads. It
     * returns early when no RevMob session exists. Each call replaces RevMob_InterstitialAd with a
     * new fullscreen ad.
     */
    public void load_RevMob_InterstitialAd() {
        RevMob_I_isLoaded =false;
        if (revmob == null) return;
        RevMob_InterstitialAd = revmob.createFullscreen(this, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
                RevMob_I_isLoaded = true;
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
            }

            @Override
            public void onRevMobAdDismissed() {
                RevMob_I_isLoaded = false;

            }

            @Override
            public void onRevMobAdClicked() {
            }

            @Override
            public void onRevMobAdDisplayed() {
                RevMob_I_isLoaded = false;

            }
        });
    }
      
  void runOnAnotherThread(Runnable action) {
    // Starts the action on a new thread each time, with no pooling.
    new Thread(action).start();
  }

    /**
     * Builds the second AdMob interstitial with its own unit id on appCon, reloads it after each
     * close, and starts its first load.
     */
    private void New_ADM_interstitialAd2() {
        ADM_interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(appCon);
        ADM_interstitialAd2.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID_2");
        ADM_interstitialAd2.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication()
            {
            }

            @Override
            public void onAdClosed()
            {
                AdRequest adRequest = new AdRequest.Builder().build();
                ADM_interstitialAd2.loadAd(adRequest);

            }
        });
        if (ADM_interstitialAd2 != null)
        {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                ADM_interstitialAd2.loadAd(adRequest);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }
    }

}
