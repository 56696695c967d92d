/*
 * Sets a reminder for 18:00 through the reminder screen and follows it through the shadow
 * AlarmManager: the switch schedules a daily repeating alarm at that hour, firing it posts
 * notification 1 with the practice title, and switching off cancels every scheduled alarm.
 */
package com.dalmenix.mathtrick.ui;

import static com.dalmenix.mathtrick.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TimePicker;

import com.dalmenix.mathtrick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ActivityReminderTest {

    @Test
    public void reminderSetForATimeFiresTheReminderNotification() {
        ActivityReminder reminder = start(ActivityReminder.class);
        ((TimePicker) reminder.findViewById(R.id.time_picker)).setHour(18);
        // Turning the switch on schedules the alarm for the picker's time.
        reminder.findViewById(R.id.switch_reminder).performClick();

        AlarmManager alarmManager = (AlarmManager) reminder.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        Calendar time = Calendar.getInstance();
        // Read in the default time zone, matching the hour set on the picker.
        time.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, time.get(Calendar.HOUR_OF_DAY));
        // The alarm must repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        shadowOf(alarmManager).fireAlarm(alarm);
        // Runs the work the fired alarm's intent triggers, which posts the notification.
        ShadowLooper.idleMainLooper();
        NotificationManager notificationManager = (NotificationManager) reminder.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Math Tricks Time to practise",
                shadowOf(shadowOf(notificationManager).getNotification(1)).getContentTitle().toString());

        // A second click turns the reminder off.
        reminder.findViewById(R.id.switch_reminder).performClick();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }
}
