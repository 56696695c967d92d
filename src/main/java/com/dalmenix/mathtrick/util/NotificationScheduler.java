/*
 * Posts a tap-to-open notification reporting that a given level is complete, after clearing this
 * app's earlier notifications. On Android 8.0 and later it first creates the "channel-01" channel
 * the builder refers to. A TaskStackBuilder wraps an intent for MainActivity into the content
 * intent. The notification is posted under a fixed id, so a later call replaces the previous one
 * instead of stacking.
 */
package com.dalmenix.mathtrick.util;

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

public class NotificationScheduler {

      public static void showNotification(Context context, int level) {

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Removes every notification this app is showing, so only the new level message
            // remains.
            manager.cancelAll();

            Intent intent = new Intent(context, MainActivity.class);

            // Stays 0 below API 24, where the IMPORTANCE_HIGH constant is not available; the value
            // is only passed to a channel on API 26 and later.
            int importance = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  importance = NotificationManager.IMPORTANCE_HIGH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                  NotificationChannel channel =
                          new NotificationChannel("channel-01", "Channel Name",
                                  importance);

                  manager.createNotificationChannel(channel);
            }

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);

            int requestID = 1;
            // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_UPDATE_CURRENT replaces
            // the extras of an existing pending intent with request code 1.
            int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;

            PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestID, flags);

            // Uses the same channel id as the channel above. For level 3 the text is the level
            // string, then 3, then the completion string, joined by spaces, and auto-cancel
            // removes the notification once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01")
                    .setSmallIcon(R.drawable.ic_notifications_none_black_24dp)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(context.getString(R.string.level) + " " + String.valueOf(level) + " " + context.getString(R.string.level_complete))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

                    ;

            Notification notification = builder.build();
            int notificationId = 123;

            manager.notify(notificationId, notification);

      }
}
