/*
 * Builds the whole screen from R.xml.notification_prefs, and the framework stores each change
 * under its key.
 */
package com.quavator;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The notification preferences screen, opened by NotificationActivity.Prefs. Its choices go to the
 * default SharedPreferences, where AlarmManagerBroadcastReceiver reads them for each reminder.
 */
public class Activity_notification_prefs extends PreferenceActivity {

	/**
	 * addPreferencesFromResource on PreferenceActivity is deprecated, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.notification_prefs);
	}
}
