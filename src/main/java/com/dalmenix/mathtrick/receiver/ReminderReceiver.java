package com.dalmenix.mathtrick.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalmenix.mathtrick.R;

/**
 * Reached by the daily alarm of ui.ActivityReminder: posts the reminder notification.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationScheduler.showReminderNotification(context, context.getString(R.string.reminder_title));
    }
}
