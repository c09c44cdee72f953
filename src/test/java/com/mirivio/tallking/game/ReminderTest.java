/*
 * Checks the reminder that the activity schedules when it stops. A default time zone is set so the
 * local time is ten in the morning, the pet's state is written to the PlayerPrefs file, and the
 * activity is paused and stopped. The test then reads the one alarm set, fires its PendingIntent
 * to run NotifReceiver on the main looper, and reads the notification posted. The alarm must come
 * from stopWith before fire can use it.
 */
package com.mirivio.tallking.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest
{
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    private final Context app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private TimeZone defaultZone;
    private ActivityController<UnityPlayerActivity> controller;

    /** The coin reminders fall at 13:05 and 20:05 today: a local time of 10:00 puts both ahead. */
    @Before
    public void makeItTenInTheMorning()
    {
        defaultZone = TimeZone.getDefault();
        // The offset is the gap from now to 10:00, in whole minutes. Example: at 15:30 UTC, 10 h −
        // 15.5 h = −5.5 h, and floorMod gives 18.5 h, which is 1110 min. The check below turns
        // that into −330 min, and 15:30 − 5:30 is 10:00 local.
        long minutes = Math.floorMod(10 * HOUR - System.currentTimeMillis() % DAY, DAY) / 60_000;
        // This keeps the offset between −12 h and under +12 h.
        if (minutes >= 12 * 60)
            minutes -= 24 * 60;
        // A SimpleTimeZone with no daylight rules keeps this offset fixed for the whole test.
        TimeZone.setDefault(new SimpleTimeZone((int) minutes * 60_000, "ten"));
    }

    @After
    public void restoreTimeZone()
    {
        // TimeZone.setDefault applies to the whole JVM, so the next test class would otherwise
        // inherit the "ten" zone.
        TimeZone.setDefault(defaultZone);
    }

    /** Launches the game, gives the pet this state and stops the activity; returns the alarm set. */
    private ScheduledAlarm stopWith(Consumer<SharedPreferences.Editor> petState)
    {
        controller = Game.launch();
        // clear() drops the first-run defaults that launch wrote, so only the state given here
        // counts; the pet is awake unless petState says otherwise. The commit comes before stop,
        // so the stop handler reads this state.
        SharedPreferences.Editor editor = Game.playerPrefs().edit().clear().putInt("isAwake", 1);
        petState.accept(editor);
        editor.commit();
        controller.pause().stop();
        // peekNextScheduledAlarm gives the earliest alarm still scheduled, or null if there is
        // none.
        return shadowOf(alarmManager).peekNextScheduledAlarm();
    }

    private long savedAt()
    {
        // The stop stores this time in seconds, and the triggers are computed from it; a missing
        // value reads as 0.
        return Game.playerPrefs().getLong("timeOnSaveSTOJA", 0);
    }

    private Notification fire(ScheduledAlarm alarm) throws Exception
    {
        alarm.operation.send();
        // Sending only queues the broadcast; idling the main looper delivers it to NotifReceiver.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notificationManager =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(notificationManager).getNotification(UnityPlayerActivity._notifID);
    }

    @Test
    public void stoppingSetsTheEarliestNeedsAlarmWhichPostsTheReminderUntilTheGameResumes() throws Exception
    {
        long before = System.currentTimeMillis() / 1000;
        // Play at 80 gives 45 × 80 = 3600 s. Eat at 100 gives 40 × 100 = 4000 s. So the play need
        // falls due first.
        ScheduledAlarm alarm = stopWith(pet -> pet.putFloat("playValue", 80).putFloat("eatValue", 100)
                .putFloat("wcValue", 150).putFloat("sleepValue", 150));

        assertTrue(savedAt() >= before && savedAt() <= System.currentTimeMillis() / 1000);
        assertEquals("play", Game.playerPrefs().getString("notifikacijaTip", null));
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm is set in milliseconds, so the expected time is the save time plus 3600 s,
        // times 1000.
        assertEquals((savedAt() + 45 * 80) * 1000, alarm.getTriggerAtMs());

        Notification reminder = fire(alarm);
        assertEquals("Talking", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notif_play), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // Bringing the game back cancels the pending alarm, so none is left scheduled.
        controller.start().resume();
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
    }

    @Test
    public void aNeedLessThanTwoMinutesAheadIsPassedOver()
    {
        // The wc need at 2 falls due less than two minutes ahead and is passed over; eat at 10 is
        // chosen, due 40 × 10 = 400 s after the save.
        ScheduledAlarm alarm = stopWith(pet -> pet.putFloat("wcValue", 2).putFloat("eatValue", 10));
        assertEquals("eat", Game.playerPrefs().getString("notifikacijaTip", null));
        assertEquals((savedAt() + 40 * 10) * 1000, alarm.getTriggerAtMs());
    }

    @Test
    public void anAsleepPetIsRemindedToWakeUp()
    {
        // The asleep pet gets the wake-up reminder 15 × 10 = 150 s after the save.
        ScheduledAlarm alarm = stopWith(pet -> pet.putInt("isAwake", 0).putFloat("sleepValue", 90));
        assertEquals("wakeup", Game.playerPrefs().getString("notifikacijaTip", null));
        assertEquals((savedAt() + 15 * 10) * 1000, alarm.getTriggerAtMs());
    }

    @Test
    public void theCoinOfferIsRemindedAtOnePmUnlessTheRewardWasGiven() throws Exception
    {
        // 13:05 today in the "ten" zone, which is three hours ahead of the test's local time.
        Calendar oneFive = Calendar.getInstance();
        oneFive.set(Calendar.HOUR_OF_DAY, 13);
        oneFive.set(Calendar.MINUTE, 5);
        oneFive.set(Calendar.SECOND, 0);
        oneFive.set(Calendar.MILLISECOND, 0);

        // Only the coin offer is set, so the reminder is the coin type, and its text shows the
        // offer of 50.
        ScheduledAlarm alarm = stopWith(pet -> pet.putInt("DayOffer", 50));
        assertEquals("novcici", Game.playerPrefs().getString("notifikacijaTip", null));
        assertEquals(oneFive.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(app.getString(R.string.notif_novcici, 50),
                fire(alarm).extras.getString(Notification.EXTRA_TEXT));

        // Once the reward has been given, the type becomes "opste" at the same time, which
        // NotifReceiver shows as its general message.
        alarm = stopWith(pet -> pet.putInt("DayOffer", 50).putBoolean("daoNagradu", true));
        assertEquals("opste", Game.playerPrefs().getString("notifikacijaTip", null));
        assertEquals(oneFive.getTimeInMillis(), alarm.getTriggerAtMs());
    }
}
