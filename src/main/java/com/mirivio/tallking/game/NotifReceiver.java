/*
 * Turns the reminder type that the game saved in its Unity PlayerPrefs file into a message, and
 * posts it as a notification whose tap opens UnityPlayerActivity. The PendingIntent and the
 * notification both use UnityPlayerActivity._notifID, so a newer reminder takes the place of an
 * earlier one that is still posted.
 */
package com.mirivio.tallking.game;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Fired by the alarm that UnityPlayerActivity.SpremiNotifikaciju sets. Posts the pet reminder for
 * the notifikacijaTip stored beside that alarm; tapping it opens the game.
 */
public class NotifReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // This is the same file that Game.playerPrefs opens in the tests, so the receiver reads
        // the values that the activity wrote before it set the alarm.
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);

        String message;
        // If the key is missing, the result is "", and "" falls to the general message, as does
        // any type not listed here, such as "opste".
        switch (prefs.getString("notifikacijaTip", ""))
        {
            case "play": message = context.getString(R.string.notif_play); break;
            case "eat": message = context.getString(R.string.notif_eat); break;
            case "wc": message = context.getString(R.string.notif_wc); break;
            case "sleep": message = context.getString(R.string.notif_sleep); break;
            case "wakeup": message = context.getString(R.string.notif_wakeup); break;
            case "novcici":
                // notifikacijaVal fills the placeholder in the coin message; if it is missing, the
                // message shows 0.
                message = context.getString(R.string.notif_novcici, prefs.getInt("notifikacijaVal", 0));
                break;
            default: message = context.getString(R.string.notif_opste);
        }

        // FLAG_UPDATE_CURRENT reuses any PendingIntent already made with this request code and
        // updates it, instead of making a second one.
        PendingIntent openGame = PendingIntent.getActivity(context, UnityPlayerActivity._notifID,
                new Intent(context, UnityPlayerActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(openGame)
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(UnityPlayerActivity._notifID, notification);
    }
}
