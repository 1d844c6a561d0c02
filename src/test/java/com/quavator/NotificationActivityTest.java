/*
 * Robolectric tests of NotificationActivity, driven through its views. save writes a slot's three
 * preference keys before start, so onCreate shows them. The checks read preferences, shadow
 * alarms, dialogs, toasts and log lines. Robolectric gives each test fresh preferences, alarms,
 * toasts and dialogs, so every slot starts unset. alarms is also used by
 * AlarmManagerBroadcastReceiverTest.
 */
package com.quavator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wheel_lib.WheelView;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

	private SharedPreferences settings;

	@Before
	public void setUp() {
		settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private NotificationActivity start() {
		return Robolectric.buildActivity(NotificationActivity.class).setup().get();
	}

	private void save(String slot, boolean on, int hour, int minute) {
		// Each key is the slot name plus OnOff, Hour or Minute, as NotificationActivity reads
		// them, and one commit stores all three.
		settings.edit().putBoolean(slot + "OnOff", on).putInt(slot + "Hour", hour).putInt(slot + "Minute", minute).commit();
	}

	static int background(View view) {
		// Gives the resource id the drawable was made from, compared with R.drawable ids to tell
		// the on and off checkboxes apart.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static View withText(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Takes the first match, and throws IndexOutOfBoundsException when no view shows the text.
		return found.get(0);
	}

	static List<ScheduledAlarm> alarms() {
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// Lists only alarms still scheduled; cancelled ones are gone from this list.
		return shadowOf(am).getScheduledAlarms();
	}

	private static void drag(WheelView wheel, float items) {
		// Starts low on the wheel and moves up by items times a third of the height, the wheel's
		// item height, in two equal moves. The extra pixel keeps each truncated step count from
		// falling one short. For a height of 300 and items 2, y is 270 and to is 69, giving moves
		// of 1.005 and 1.01 items, one step each. Negative items drag down.
		float y = wheel.getHeight() * 0.9f;
		float to = y - items * wheel.getHeight() / 3f - Math.signum(items);
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (y + to) / 2, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, to, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, to, 0));
	}

	private static Dialog openTimeDialog(NotificationActivity activity, int button) {
		activity.findViewById(button).performClick();
		// Idling runs the click's queued work, so the dialog is showing before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void showsSavedSlots() {
		save("MondayWorkout1", true, 7, 5);
		save("SundayWorkout2", false, 21, 30);
		NotificationActivity activity = start();

		TextView monday = activity.findViewById(R.id.monday_time_workout_1);
		// Times show as zero-padded hours and minutes. A slot that is on is blue, and one that is
		// off is white.
		assertEquals("07:05", monday.getText().toString());
		assertEquals(Color.BLUE, monday.getCurrentTextColor());
		assertEquals(R.drawable.checkbox_on, background(activity.findViewById(R.id.button_monday_workout_1)));
		TextView sunday = activity.findViewById(R.id.sunday_time_workout_2);
		assertEquals("21:30", sunday.getText().toString());
		assertEquals(Color.WHITE, sunday.getCurrentTextColor());
		assertEquals(R.drawable.checkbox_off, background(activity.findViewById(R.id.button_sunday_workout_2)));
		// A slot never saved shows 00:00, from the defaults of 0.
		assertEquals("00:00", ((TextView) activity.findViewById(R.id.friday_time_workout_1)).getText().toString());
	}

	@Test
	public void backClosesTheScreen() {
		NotificationActivity activity = start();
		withText(activity.getWindow().getDecorView(), activity.getString(R.string.back)).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startAndStopReportToAnalytics() {
		// stop calls activityStop. EasyTracker here only logs, so the test reads its log lines.
		Robolectric.buildActivity(NotificationActivity.class).setup().stop();
		String log = ShadowLog.getLogsForTag("EasyTracker").toString();
		assertTrue(log, log.contains("activityStart NotificationActivity") && log.contains("activityStop NotificationActivity"));
	}

	@Test
	public void switchingOnSchedulesAWeeklyAlarm() {
		save("MondayWorkout1", false, 7, 5);
		NotificationActivity activity = start();
		TextView label = activity.findViewById(R.id.monday_time_workout_1);
		activity.findViewById(R.id.button_monday_workout_1).performClick();

		assertTrue(settings.getBoolean("MondayWorkout1OnOff", false));
		assertEquals(R.drawable.checkbox_on, background(activity.findViewById(R.id.button_monday_workout_1)));
		assertEquals(activity.getString(R.string.notification_enabled), ShadowToast.getTextOfLatestToast());
		// The colour is checked only after idling, once the queued main-looper work has run.
		assertNotNull(label.getAnimation());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLUE, label.getCurrentTextColor());

		assertEquals(1, alarms().size());
		ScheduledAlarm alarm = alarms().get(0);
		assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		Calendar first = Calendar.getInstance();
		first.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(Calendar.MONDAY, first.get(Calendar.DAY_OF_WEEK));
		assertEquals(7, first.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, first.get(Calendar.MINUTE));
		long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
		// The first trigger lies after now and within the coming week, on a Monday at 7:05 local
		// time.
		assertTrue(ahead > 0 && ahead <= 7 * AlarmManager.INTERVAL_DAY);
	}

	@Test
	public void switchingOffCancelsOnlyThatSlotsAlarm() {
		save("MondayWorkout1", true, 7, 5);
		NotificationActivity activity = start();
		TextView label = activity.findViewById(R.id.monday_time_workout_1);
		activity.findViewById(R.id.button_tuesday_workout_2).performClick();
		activity.findViewById(R.id.button_monday_workout_1).performClick();
		activity.findViewById(R.id.button_monday_workout_1).performClick();
		// Tuesday slot 2 went on, giving one alarm. Monday slot 1, saved on, went off then on,
		// giving a second alarm. The next click turns Monday off again, leaving only Tuesday's
		// alarm.
		assertEquals(2, alarms().size());
		activity.findViewById(R.id.button_monday_workout_1).performClick();

		assertFalse(settings.getBoolean("MondayWorkout1OnOff", true));
		assertEquals(R.drawable.checkbox_off, background(activity.findViewById(R.id.button_monday_workout_1)));
		assertNotNull(label.getAnimation());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.WHITE, label.getCurrentTextColor());
		assertEquals(1, alarms().size());
		Calendar left = Calendar.getInstance();
		left.setTimeInMillis(alarms().get(0).getTriggerAtMs());
		assertEquals(Calendar.TUESDAY, left.get(Calendar.DAY_OF_WEEK));
	}

	@Test
	public void timeDialogSavesTheWheelsOnOk() {
		save("MondayWorkout1", false, 7, 5);
		NotificationActivity activity = start();
		Dialog dialog = openTimeDialog(activity, R.id.monday_time_workout_1);
		assertEquals("Monday", ((TextView) dialog.findViewById(R.id.day)).getText().toString());
		WheelView hours = dialog.findViewById(R.id.hour);
		WheelView mins = dialog.findViewById(R.id.mins);
		// Wheel items are the values themselves: item 7 is 7 o'clock, and item 5 is five minutes.
		assertEquals(7, hours.getCurrentItem());
		assertEquals(5, mins.getCurrentItem());

		drag(hours, 2);
		// Hours go 7 + 2 = 9. Minutes go 5 - 6 = -1, which wraps to 59 on the cyclic minute wheel.
		drag(mins, -6);
		dialog.findViewById(R.id.button1).performClick();

		assertFalse(dialog.isShowing());
		assertEquals(9, settings.getInt("MondayWorkout1Hour", -1));
		assertEquals(59, settings.getInt("MondayWorkout1Minute", -1));
		assertEquals("09:59", ((Button) activity.findViewById(R.id.monday_time_workout_1)).getText().toString());
	}

	@Test
	public void cancelKeepsTheSavedTime() {
		save("TuesdayWorkout2", false, 7, 59);
		NotificationActivity activity = start();
		Dialog dialog = openTimeDialog(activity, R.id.tuesday_time_workout_2);
		WheelView hours = dialog.findViewById(R.id.hour);
		WheelView mins = dialog.findViewById(R.id.mins);

		drag(mins, 1);
		// 59 + 1 wraps to 0 on the minute wheel.
		assertEquals(0, mins.getCurrentItem());
		drag(hours, -10);
		// 7 - 10 stops at 0 instead of wrapping, so the hour wheel is not cyclic.
		assertEquals(0, hours.getCurrentItem());
		// button2 closes the dialog without saving the wheels.
		dialog.findViewById(R.id.button2).performClick();

		assertFalse(dialog.isShowing());
		assertEquals(7, settings.getInt("TuesdayWorkout2Hour", -1));
		assertEquals(59, settings.getInt("TuesdayWorkout2Minute", -1));
		assertEquals("07:59", ((Button) activity.findViewById(R.id.tuesday_time_workout_2)).getText().toString());
	}

	@Test
	public void timeOfASlotThatIsOnCannotBeChanged() {
		save("WednesdayWorkout1", true, 18, 0);
		NotificationActivity activity = start();
		activity.findViewById(R.id.wednesday_time_workout_1).performClick();
		// A slot that is on must be turned off before its time can change, so the click gives a
		// toast and no dialog opens.
		assertEquals(activity.getString(R.string.need_turn_off1), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void prefsButtonOpensTheNotificationPreferences() {
		NotificationActivity activity = start();
		withText(activity.getWindow().getDecorView(), activity.getString(R.string.prefs)).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_notification_prefs.class.getName(), started.getComponent().getClassName());
		Activity_notification_prefs prefs = Robolectric.buildActivity(Activity_notification_prefs.class, started).setup().get();
		assertEquals(2, prefs.getListView().getAdapter().getCount());
	}
}
