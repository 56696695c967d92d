/*
 * Lets the user pick a time and switch a daily reminder on or off, saving both in the shared
 * preferences and rescheduling the alarm after every change. onCreate restores the saved values
 * and then routes both widgets to setReminder, which cancels any earlier alarm before setting a
 * new one.
 */
package com.dalmenix.mathtrick.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.receiver.ReminderReceiver;
import com.dalmenix.mathtrick.util.Constant;
import com.dalmenix.mathtrick.view.CenteredToolbar;

import java.util.Calendar;

/**
 * Sets a daily reminder: at the chosen time an alarm reaches ReminderReceiver.
 */
public class ActivityReminder extends AppCompatActivity {

    TimePicker time_picker;
    Switch switch_reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout inflates with the stored language.
        Constant.setDefaultLanguage(this);
        setContentView(R.layout.activity_reminder);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.reminder);
        toolbar.setNavigationOnClickListener(v -> finish());

        SharedPreferences preferences = Constant.getSharedPreferences(this);
        time_picker = findViewById(R.id.time_picker);
        switch_reminder = findViewById(R.id.switch_reminder);
        // Without saved values, the picker shows 9:00 and the switch is off.
        time_picker.setHour(preferences.getInt("reminder_hour", 9));
        time_picker.setMinute(preferences.getInt("reminder_minute", 0));
        switch_reminder.setChecked(preferences.getBoolean("reminder", false));
        // The listeners are attached after the saved values are set, so restoring them does not
        // reschedule the alarm.
        time_picker.setOnTimeChangedListener((view, hourOfDay, minute) -> setReminder());
        switch_reminder.setOnCheckedChangeListener((buttonView, isChecked) -> setReminder());
    }

    /**
     * Stores the time and the switch, and sets or cancels the daily alarm.
     */
    public void setReminder() {
        int hour = time_picker.getHour(), minute = time_picker.getMinute();
        Constant.getSharedPreferences(this).edit().putInt("reminder_hour", hour).putInt("reminder_minute", minute)
                .putBoolean("reminder", switch_reminder.isChecked()).apply();
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The same request code and receiver intent give the same PendingIntent each time, so
        // cancel removes the alarm set by an earlier call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        if (switch_reminder.isChecked()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            // A time that has already passed today moves to tomorrow. At 10:00 with 9:00 chosen,
            // the first alarm falls on the next day at 9:00.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }
}
