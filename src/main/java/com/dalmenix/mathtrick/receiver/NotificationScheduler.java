/*
 * Posts the app's two kinds of status-bar notice: a level-complete message and a reminder. Both
 * methods follow the same steps. They get the NotificationManager, register the shared channel
 * "channel-01" on Android O and later, and wrap a MainActivity intent in a task-stack
 * PendingIntent. Then they build the notice with NotificationCompat and post it. Because they
 * share the channel id, both kinds of notice get that channel's settings, but they post under
 * different ids (123 and 1), so one never replaces the other by id. Neither method keeps state
 * between calls.
 */
package com.dalmenix.mathtrick.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalmenix.mathtrick.MainActivity;
import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.util.Constant;

public class NotificationScheduler {

    /**
     * Shows the completion notice for the given level. The number goes through
     * Constant.getAllTranslatedDigit, so for level 5 the text is the level string, a space, the
     * translated form of "5", a space, then the level_complete string.
     */
    public static void showNotification(Context context, int level) {

        NotificationManager manager;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Clears every notification this app has showing, including a reminder under id 1, so only
        // the new completion notice remains.
        manager.cancelAll();

        Intent intent = new Intent(context, MainActivity.class);
        String CHANNEL_ONE_ID = "channel-01";
        String CHANNEL_ONE_NAME = "Channel Name";
        // importance is only read when the channel is built, which needs O or later, where it is
        // always IMPORTANCE_HIGH; the 0 default never reaches a channel.
        int importance = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, importance);
            // Running this on every post does not make a second channel, because a channel whose
            // id already exists is not created again.
            manager.createNotificationChannel(notificationChannel);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        // Request code 123, the notification's id, keeps this PendingIntent apart from the
        // reminder's (1), so each notification's tap fires its own. FLAG_UPDATE_CURRENT refreshes
        // it, and FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(123,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, CHANNEL_ONE_ID)
                .setSmallIcon(R.drawable.ic_notifications_none_black_24dp) //set icon for notification
                .setContentTitle(context.getResources().getString(R.string.app_name)) //set title of notification
                .setContentText(context.getString(R.string.level) + " " + Constant.getAllTranslatedDigit(String.valueOf(level)) + " " + context.getString(R.string.level_complete)) //this is notification message
                .setAutoCancel(true) // makes auto cancel of notification
                .setContentIntent(pendingIntent); //set intent

        Notification notification = builder.build(); //builds notification

        // Posting under the fixed id 123 means a newer completion notice replaces one still
        // showing.
        manager.notify(123, notification);
    }

    /**
     * Posts a reminder whose title is the app name, a space, then the given title. Unlike
     * showNotification it does not cancel existing notifications first.
     */
    public static void showReminderNotification(Context context, String title) {

        NotificationManager manager;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        String CHANNEL_ONE_ID = "channel-01";
        String CHANNEL_ONE_NAME = "Channel Name";
        int importance = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ONE_ID, CHANNEL_ONE_NAME, importance);
            manager.createNotificationChannel(notificationChannel);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(1,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, CHANNEL_ONE_ID)
                .setSmallIcon(R.drawable.ic_notifications_none_black_24dp) //set icon for notification
                .setContentTitle(context.getResources().getString(R.string.app_name) + " " + title) //set title of notification
                .setContentText(context.getResources().getString(R.string.app_name) + " " + context.getResources().getString(R.string.reminder)) //this is notification message
                .setAutoCancel(true) // makes auto cancel of notification
                .setContentIntent(pendingIntent); //set intent

        Notification notification = builder.build(); //builds notification

        // Id 1 replaces a reminder still showing but leaves a completion notice under 123 in
        // place.
        manager.notify(1, notification);
    }
}
