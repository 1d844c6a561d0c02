/*
 * The public set and cancel methods only fix a weekday and a slot, then go through setTimer or
 * cancelTimer. Both of those build the slot's PendingIntent with slotIntent, so a cancel finds
 * exactly the alarm a set made. nextTime picks the first trigger, and AlarmManager repeats it
 * weekly, so this class keeps no state of its own. onReceive has two paths: the boot broadcast
 * rebuilds alarms from the slot keys in the default SharedPreferences, and any other broadcast
 * posts the reminder.
 */
package com.quavator;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Weekly reminders for the fourteen workout slots of NotificationActivity. Each slot has its own
 * repeating alarm, told apart by its PendingIntent's request code, and onReceive posts the
 * reminder when one goes off, with the sound and vibration that Activity_notification_prefs keeps.
 * Alarms end with a reboot, so then onReceive sets again each slot that NotificationActivity keeps on.
 */
public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

	/**
	 * One fixed id serves every slot, so a new reminder replaces one still shown instead of
	 * stacking a second.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Alarm intents from slotIntent carry no action, so every broadcast that is not the boot
		// one is taken as a reminder.
		if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			// NotificationActivity's keys: "<Day>Workout<n>OnOff", "<Day>Workout<n>Hour", "<Day>Workout<n>Minute"
			String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
			// Calendar.SUNDAY is 1 and SATURDAY is 7, so day - SUNDAY indexes days from 0. MONDAY
			// (2) with workout 1 gives the keys under MondayWorkout1.
			for(int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++)
				for(int workout = 1; workout <= 2; workout++) {
					String slot = days[day - Calendar.SUNDAY] + "Workout" + workout;
					// A slot never saved reads as off and is skipped. A saved slot with no hour or
					// minute defaults to 0, which is midnight.
					if(settings.getBoolean(slot + "OnOff", false))
						setTimer(context, day, workout, settings.getInt(slot + "Hour", 0), settings.getInt(slot + "Minute", 0));
				}
			// Without this return, the boot broadcast would also post a reminder.
			return;
		}
		// Both options count as on until stored otherwise, so the reminder sounds and vibrates
		// before the preferences screen is ever used.
		int defaults = 0;
		if(settings.getBoolean("notification_sound", true))
			defaults |= Notification.DEFAULT_SOUND;
		if(settings.getBoolean("notification_vibrate", true))
			defaults |= Notification.DEFAULT_VIBRATE;
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_popup_reminder)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(R.string.reminder_text))
				.setDefaults(defaults)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * Each of the fourteen pairs only names its day and slot. Setting a slot that is already set
	 * replaces its alarm, since AlarmManager cancels an earlier alarm with the same PendingIntent.
	 */
	public void Workout1MondayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.MONDAY, 1, hour, minute);
	}
	public void CancelWorkout1MondayTimer(Context context) {
		cancelTimer(context, Calendar.MONDAY, 1);
	}

	public void Workout1TuesdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.TUESDAY, 1, hour, minute);
	}
	public void CancelWorkout1TuesdayTimer(Context context) {
		cancelTimer(context, Calendar.TUESDAY, 1);
	}

	public void Workout1WednesdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.WEDNESDAY, 1, hour, minute);
	}
	public void CancelWorkout1WednesdayTimer(Context context) {
		cancelTimer(context, Calendar.WEDNESDAY, 1);
	}

	public void Workout1ThursdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.THURSDAY, 1, hour, minute);
	}
	public void CancelWorkout1ThursdayTimer(Context context) {
		cancelTimer(context, Calendar.THURSDAY, 1);
	}

	public void Workout1FridayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.FRIDAY, 1, hour, minute);
	}
	public void CancelWorkout1FridayTimer(Context context) {
		cancelTimer(context, Calendar.FRIDAY, 1);
	}

	public void Workout1SaturdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.SATURDAY, 1, hour, minute);
	}
	public void CancelWorkout1SaturdayTimer(Context context) {
		cancelTimer(context, Calendar.SATURDAY, 1);
	}

	public void Workout1SundayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.SUNDAY, 1, hour, minute);
	}
	public void CancelWorkout1SundayTimer(Context context) {
		cancelTimer(context, Calendar.SUNDAY, 1);
	}

	public void Workout2MondayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.MONDAY, 2, hour, minute);
	}
	public void CancelWorkout2MondayTimer(Context context) {
		cancelTimer(context, Calendar.MONDAY, 2);
	}

	public void Workout2TuesdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.TUESDAY, 2, hour, minute);
	}
	public void CancelWorkout2TuesdayTimer(Context context) {
		cancelTimer(context, Calendar.TUESDAY, 2);
	}

	public void Workout2WednesdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.WEDNESDAY, 2, hour, minute);
	}
	public void CancelWorkout2WednesdayTimer(Context context) {
		cancelTimer(context, Calendar.WEDNESDAY, 2);
	}

	public void Workout2ThursdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.THURSDAY, 2, hour, minute);
	}
	public void CancelWorkout2ThursdayTimer(Context context) {
		cancelTimer(context, Calendar.THURSDAY, 2);
	}

	public void Workout2FridayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.FRIDAY, 2, hour, minute);
	}
	public void CancelWorkout2FridayTimer(Context context) {
		cancelTimer(context, Calendar.FRIDAY, 2);
	}

	public void Workout2SaturdayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.SATURDAY, 2, hour, minute);
	}
	public void CancelWorkout2SaturdayTimer(Context context) {
		cancelTimer(context, Calendar.SATURDAY, 2);
	}

	public void Workout2SundayTimer(Context context, int hour, int minute) {
		setTimer(context, Calendar.SUNDAY, 2, hour, minute);
	}
	public void CancelWorkout2SundayTimer(Context context) {
		cancelTimer(context, Calendar.SUNDAY, 2);
	}

	/**
	 * Repeats the slot's alarm every seven days from the next time its weekday reaches hour:minute.
	 */
	private void setTimer(Context context, int dayOfWeek, int workout, int hour, int minute) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The interval is a fixed 7 days of milliseconds, so after a daylight-saving change the
		// alarm comes an hour off the chosen time until it is set again. Since API 19, repeating
		// alarms are also inexact.
		am.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(Calendar.getInstance(), dayOfWeek, hour, minute),
				7 * AlarmManager.INTERVAL_DAY, slotIntent(context, dayOfWeek, workout));
	}

	private void cancelTimer(Context context, int dayOfWeek, int workout) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(slotIntent(context, dayOfWeek, workout));
	}

	/**
	 * The broadcast to this receiver for one slot. Its request code, the day and the slot (21 for
	 * Monday slot 1), keeps the fourteen apart.
	 */
	private PendingIntent slotIntent(Context context, int dayOfWeek, int workout) {
		Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
		// Codes run from 11 and 12 for Sunday to 71 and 72 for Saturday, and they stay distinct
		// because workout stays below 10. The intent holds nothing else, so onReceive cannot tell
		// which slot fired, and every slot posts the same reminder.
		return PendingIntent.getBroadcast(context, dayOfWeek * 10 + workout, intent, 0);
	}

	/**
	 * The first moment after now at which dayOfWeek (a Calendar day) reaches hour:minute: later
	 * today when the weekday is today and the time is still ahead, else in the days to come.
	 */
	static long nextTime(Calendar now, int dayOfWeek, int hour, int minute) {
		Calendar next = (Calendar) now.clone();
		next.set(Calendar.HOUR_OF_DAY, hour);
		next.set(Calendar.MINUTE, minute);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		// Moves forward 0 to 6 days. The + 7 keeps the operand positive, since Java's % keeps the
		// sign of the left side. From Monday (2) to Sunday (1) this is (1 - 2 + 7) % 7 = 6 days;
		// to Wednesday (4) it is 9 % 7 = 2.
		next.add(Calendar.DAY_OF_MONTH, (dayOfWeek - now.get(Calendar.DAY_OF_WEEK) + 7) % 7);
		// The test is strictly after, so a time equal to now, or already past today, moves one
		// week on. At Monday 7:00, a 7:05 target stays today, while 6:55 and 7:00 go to next
		// Monday.
		if(!next.after(now))
			next.add(Calendar.DAY_OF_MONTH, 7);
		return next.getTimeInMillis();
	}
}
