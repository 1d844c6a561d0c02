/*
 * Robolectric tests of the receiver. nextTime is checked on fixed dates. The other tests switch a
 * slot on through NotificationActivity's button, fire or clear the alarm it set, and read the
 * shadow AlarmManager and NotificationManager. NotificationActivityTest.alarms supplies the
 * scheduled list. Robolectric gives each test fresh preferences, so every slot starts off and both
 * notification options start unset.
 */
package com.quavator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerBroadcastReceiverTest {

	private static Calendar at(int day, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		// clear zeroes the seconds and milliseconds, so each moment equals nextTime's result
		// exactly, in the default time zone.
		c.clear();
		c.set(2026, Calendar.DECEMBER, day, hour, minute);
		return c;
	}

	@Test
	public void nextTimeIsTheComingWeekdayAtThatTime() {
		// 2026-12-14 is a Monday
		Calendar monday = at(14, 7, 0);
		// From Monday 7:00, a 7:05 target stays today, 6:55 and 7:00 move to the 21st, Sunday is
		// six days on and Wednesday is two.
		assertEquals(at(14, 7, 5).getTimeInMillis(), AlarmManagerBroadcastReceiver.nextTime(monday, Calendar.MONDAY, 7, 5));
		assertEquals(at(21, 6, 55).getTimeInMillis(), AlarmManagerBroadcastReceiver.nextTime(monday, Calendar.MONDAY, 6, 55));
		assertEquals(at(21, 7, 0).getTimeInMillis(), AlarmManagerBroadcastReceiver.nextTime(monday, Calendar.MONDAY, 7, 0));
		assertEquals(at(20, 21, 30).getTimeInMillis(), AlarmManagerBroadcastReceiver.nextTime(monday, Calendar.SUNDAY, 21, 30));
		assertEquals(at(16, 6, 0).getTimeInMillis(), AlarmManagerBroadcastReceiver.nextTime(monday, Calendar.WEDNESDAY, 6, 0));
	}

	private Notification fireMondayReminder() throws Exception {
		NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		activity.findViewById(R.id.button_monday_workout_1).performClick();
		// Sending the alarm's PendingIntent queues the broadcast, and idling the main looper runs
		// onReceive before the notifications are read.
		NotificationActivityTest.alarms().get(0).operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(nm).getAllNotifications();
		assertEquals(1, posted.size());
		return posted.get(0);
	}

	@Test
	public void alarmPostsTheReminder() throws Exception {
		Notification reminder = fireMondayReminder();
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(context.getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
		assertEquals(context.getString(R.string.reminder_text), shadowOf(reminder).getContentText().toString());
		// Unset options count as on in onReceive, so both defaults are expected.
		assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, reminder.defaults);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void reminderFollowsTheNotificationPreferences() throws Exception {
		PreferenceActivity prefs = Robolectric.buildActivity(Activity_notification_prefs.class).setup().get();
		// Finds the vibrate row by its key, assuming list positions match the screen's preference
		// indices. The click is expected to turn vibrate from on to off and save it.
		int vibrate = -1;
		for(int i = 0; i < prefs.getListView().getCount(); i++)
			if("notification_vibrate".equals(prefs.getPreferenceScreen().getPreference(i).getKey()))
				vibrate = i;
		prefs.getListView().performItemClick(null, vibrate, 0);

		Notification reminder = fireMondayReminder();
		assertTrue((reminder.defaults & Notification.DEFAULT_SOUND) != 0);
		assertEquals(0, reminder.defaults & Notification.DEFAULT_VIBRATE);
	}

	@Test
	public void rebootSetsTheSlotsThatAreOnAgain() {
		NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		activity.findViewById(R.id.button_tuesday_workout_2).performClick();
		ScheduledAlarm set = NotificationActivityTest.alarms().get(0);
		// a reboot clears every alarm
		AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Removing the alarm copies what a reboot does, so any alarm found after the boot
		// broadcast was set by onReceive.
		am.cancel(set.operation);

		activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		List<ScheduledAlarm> again = NotificationActivityTest.alarms();
		assertEquals(1, again.size());
		// The trigger matches the earlier one, since nextTime finds the same coming Tuesday moment
		// from almost the same now.
		assertEquals(set.getTriggerAtMs(), again.get(0).getTriggerAtMs());
		assertEquals(7 * AlarmManager.INTERVAL_DAY, again.get(0).getIntervalMs());
		// The boot path returns before posting anything.
		assertEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
	}
}
