/*
 * Lets the user keep fourteen weekly workout reminder slots, two per weekday, each with an on/off
 * flag plus an hour and a minute stored in the default SharedPreferences under keys such as
 * "MondayWorkout1OnOff", "MondayWorkout1Hour" and "MondayWorkout1Minute". onCreate copies every
 * key into a field, shows each time as HH:MM, and marks enabled slots with the checkbox_on
 * drawable and blue text. A checkbox handler flips its slot and writes the new flag at once. It
 * then schedules or cancels that slot's timer through AlarmManagerBroadcastReceiver and starts a
 * two-stage text animation that onAnimationEnd completes. A time handler opens time_Dialog only
 * while its slot is off, and the dialog's save button writes the chosen hour and minute to both
 * the fields and the preferences, which the handlers rely on to stay in step.
 */
package com.quavator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * The activity is itself the AnimationListener for every text animation it starts, so
 * onAnimationEnd runs once each time any slot's animation finishes, whichever slot it belonged to.
 */
public class NotificationActivity extends Activity implements Animation.AnimationListener {
	
	  
	/**
	 * Source and sink of all slot state. It is assigned in onCreate before any click handler can
	 * run, and every change made on this screen is committed through it right away.
	 */
	private SharedPreferences mSettings;
	  
	/**
	 * Used only as a helper whose methods schedule or cancel one timer per slot. It is created in
	 * onCreate with new; this class does not register it.
	 */
	private AlarmManagerBroadcastReceiver alarm;
	
	/**
	 * Time labels for the first workout of each day. Each shows HH:MM and opens the time dialog
	 * when tapped. Its text turns blue while the slot is on and white after the slot is switched
	 * off.
	 */
	Button monday_time_workout_1;
	Button tuesday_time_workout_1;
	Button wednesday_time_workout_1;
	Button thursday_time_workout_1;
	Button friday_time_workout_1;
	Button saturday_time_workout_1;
	Button sunday_time_workout_1;
	
	/**
	 * Time labels for the second workout of each day, handled exactly like the first set but saved
	 * under the "...Workout2..." keys.
	 */
	Button monday_time_workout_2;
	Button tuesday_time_workout_2;
	Button wednesday_time_workout_2;
	Button thursday_time_workout_2;
	Button friday_time_workout_2;
	Button saturday_time_workout_2;
	Button sunday_time_workout_2;
	
	
	/**
	 * Checkbox buttons for the first workout of each day. The background drawable, checkbox_on or
	 * checkbox_off, is the only sign of state they carry.
	 */
	Button button_monday_workout_1;
	Button button_tuesday_workout_1;
	Button button_wednesday_workout_1;
	Button button_thursday_workout_1;
	Button button_friday_workout_1;
	Button button_saturday_workout_1;
	Button button_sunday_workout_1;
	
	/**
	 * Checkbox buttons for the second workout of each day.
	 */
	Button button_monday_workout_2;
	Button button_tuesday_workout_2;
	Button button_wednesday_workout_2;
	Button button_thursday_workout_2;
	Button button_friday_workout_2;
	Button button_saturday_workout_2;
	Button button_sunday_workout_2;
	
	/**
	 * In-memory copies of the "<Day>Workout1OnOff" preferences. A missing key reads as false, so a
	 * fresh install starts with every slot off.
	 */
	boolean MondayWorkout1OnOff;
	boolean TuesdayWorkout1OnOff;
	boolean WednesdayWorkout1OnOff;
	boolean ThursdayWorkout1OnOff;
	boolean FridayWorkout1OnOff;
	boolean SaturdayWorkout1OnOff;
	boolean SundayWorkout1OnOff;
	
	/**
	 * In-memory copies of the "<Day>Workout2OnOff" preferences, defaulting to false.
	 */
	boolean MondayWorkout2OnOff;
	boolean TuesdayWorkout2OnOff;
	boolean WednesdayWorkout2OnOff;
	boolean ThursdayWorkout2OnOff;
	boolean FridayWorkout2OnOff;
	boolean SaturdayWorkout2OnOff;
	boolean SundayWorkout2OnOff;
	
	
	/**
	 * Reminder time for the first workout of each day. Values written by the dialog stay in 0..23
	 * for hours and 0..59 for minutes. Missing keys read as 0, which is shown as "00:00".
	 */
	int MondayWorkout1Hour;
	int MondayWorkout1Minute;
	int TuesdayWorkout1Hour;
	int TuesdayWorkout1Minute;
	int WednesdayWorkout1Hour;
	int WednesdayWorkout1Minute;
	int ThursdayWorkout1Hour;
	int ThursdayWorkout1Minute;
	int FridayWorkout1Hour;
	int FridayWorkout1Minute;
	int SaturdayWorkout1Hour;
	int SaturdayWorkout1Minute;
	int SundayWorkout1Hour;
	int SundayWorkout1Minute;
	
	/**
	 * Reminder time for the second workout of each day, with the same ranges and defaults as the
	 * first set.
	 */
	int MondayWorkout2Hour;
	int MondayWorkout2Minute;
	int TuesdayWorkout2Hour;
	int TuesdayWorkout2Minute;
	int WednesdayWorkout2Hour;
	int WednesdayWorkout2Minute;
	int ThursdayWorkout2Hour;
	int ThursdayWorkout2Minute;
	int FridayWorkout2Hour;
	int FridayWorkout2Minute;
	int SaturdayWorkout2Hour;
	int SaturdayWorkout2Minute;
	int SundayWorkout2Hour;
	int SundayWorkout2Minute;
	
	/**
	 * One marker per slot. A handler sets it to 1 when it starts a slot's first-stage animation.
	 * onAnimationEnd starts the second stage for every slot still at 1 and sets that slot back to
	 * 0, so each toggle produces exactly two animations.
	 */
	int temp_monday_workout_1 = 0;
	int temp_monday_workout_2 = 0;
	int temp_tuesday_workout_1 = 0;
	int temp_tuesday_workout_2 = 0;
	int temp_wednesday_workout_1 = 0;
	int temp_wednesday_workout_2 = 0;
	int temp_thursday_workout_1 = 0;
	int temp_thursday_workout_2 = 0;
	int temp_friday_workout_1 = 0;
	int temp_friday_workout_2 = 0;
	int temp_saturday_workout_1 = 0;
	int temp_saturday_workout_2 = 0;
	int temp_sunday_workout_1 = 0;
	int temp_sunday_workout_2 = 0;
	
	/**
	 * Holds the most recent first-stage animation started when a slot was switched on. The
	 * switch-off path uses a local variable instead.
	 */
	Animation anim = null;
   
	/**
	 * Written by the dialog's wheel scroll listener. timeScrolled is true from the start of a
	 * wheel scroll until it finishes.
	 */
	boolean timeChanged = false;
	boolean timeScrolled = false;
	/**
	 * The pending selection of whichever time dialog is open. The wheel listener writes it and the
	 * save button reads it. It is reset from the wheel positions each time a dialog opens, so
	 * leftovers from an earlier dialog do not carry over.
	 */
	int Hour = 0;
	int Minute = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, or they would return null
		// and the later setText calls would throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);
		
		// Same preferences file that the save and toggle handlers write to, so values read here
		// reflect the last commit made on this screen.
		mSettings = PreferenceManager.getDefaultSharedPreferences(NotificationActivity.this);
		alarm = new AlarmManagerBroadcastReceiver();
		
		// Each cast assumes the layout declares this id as a Button. A missing id would leave the
		// field null and crash at the first setText below.
		monday_time_workout_1 = (Button)findViewById(R.id.monday_time_workout_1);
		tuesday_time_workout_1 = (Button)findViewById(R.id.tuesday_time_workout_1);
		wednesday_time_workout_1 = (Button)findViewById(R.id.wednesday_time_workout_1);
		thursday_time_workout_1 = (Button)findViewById(R.id.thursday_time_workout_1);
		friday_time_workout_1 = (Button)findViewById(R.id.friday_time_workout_1);
		saturday_time_workout_1 = (Button)findViewById(R.id.saturday_time_workout_1);
		sunday_time_workout_1 = (Button)findViewById(R.id.sunday_time_workout_1);
		
		monday_time_workout_2 = (Button)findViewById(R.id.monday_time_workout_2);
		tuesday_time_workout_2 = (Button)findViewById(R.id.tuesday_time_workout_2);
		wednesday_time_workout_2 = (Button)findViewById(R.id.wednesday_time_workout_2);
		thursday_time_workout_2 = (Button)findViewById(R.id.thursday_time_workout_2);
		friday_time_workout_2 = (Button)findViewById(R.id.friday_time_workout_2);
		saturday_time_workout_2 = (Button)findViewById(R.id.saturday_time_workout_2);
		sunday_time_workout_2 = (Button)findViewById(R.id.sunday_time_workout_2);
		
		button_monday_workout_1 = (Button)findViewById(R.id.button_monday_workout_1);
		button_tuesday_workout_1 = (Button)findViewById(R.id.button_tuesday_workout_1);
		button_wednesday_workout_1 = (Button)findViewById(R.id.button_wednesday_workout_1);
		button_thursday_workout_1 = (Button)findViewById(R.id.button_thursday_workout_1);
		button_friday_workout_1 = (Button)findViewById(R.id.button_friday_workout_1);
		button_saturday_workout_1 = (Button)findViewById(R.id.button_saturday_workout_1);
		button_sunday_workout_1 = (Button)findViewById(R.id.button_sunday_workout_1);
		
		button_monday_workout_2 = (Button)findViewById(R.id.button_monday_workout_2);
		button_tuesday_workout_2 = (Button)findViewById(R.id.button_tuesday_workout_2);
		button_wednesday_workout_2 = (Button)findViewById(R.id.button_wednesday_workout_2);
		button_thursday_workout_2 = (Button)findViewById(R.id.button_thursday_workout_2);
		button_friday_workout_2 = (Button)findViewById(R.id.button_friday_workout_2);
		button_saturday_workout_2 = (Button)findViewById(R.id.button_saturday_workout_2);
		button_sunday_workout_2 = (Button)findViewById(R.id.button_sunday_workout_2);
		
		// The key strings here must match those used in the handlers exactly; a typo would
		// silently read the false default.
		MondayWorkout1OnOff = mSettings.getBoolean("MondayWorkout1OnOff", false);
		TuesdayWorkout1OnOff = mSettings.getBoolean("TuesdayWorkout1OnOff", false);
		WednesdayWorkout1OnOff = mSettings.getBoolean("WednesdayWorkout1OnOff", false);
		ThursdayWorkout1OnOff = mSettings.getBoolean("ThursdayWorkout1OnOff", false);
		FridayWorkout1OnOff = mSettings.getBoolean("FridayWorkout1OnOff", false);
		SaturdayWorkout1OnOff = mSettings.getBoolean("SaturdayWorkout1OnOff", false);
		SundayWorkout1OnOff = mSettings.getBoolean("SundayWorkout1OnOff", false);
		
		MondayWorkout2OnOff = mSettings.getBoolean("MondayWorkout2OnOff", false);
		TuesdayWorkout2OnOff = mSettings.getBoolean("TuesdayWorkout2OnOff", false);
		WednesdayWorkout2OnOff = mSettings.getBoolean("WednesdayWorkout2OnOff", false);
		ThursdayWorkout2OnOff = mSettings.getBoolean("ThursdayWorkout2OnOff", false);
		FridayWorkout2OnOff = mSettings.getBoolean("FridayWorkout2OnOff", false);
		SaturdayWorkout2OnOff = mSettings.getBoolean("SaturdayWorkout2OnOff", false);
		SundayWorkout2OnOff = mSettings.getBoolean("SundayWorkout2OnOff", false);
		
		// Minute and hour keys are read independently. A slot whose hour was saved but whose
		// minute was not would show the stored hour with minute 0.
		MondayWorkout1Minute = mSettings.getInt("MondayWorkout1Minute", 0) ;
		MondayWorkout1Hour = mSettings.getInt("MondayWorkout1Hour", 0) ;
		TuesdayWorkout1Minute = mSettings.getInt("TuesdayWorkout1Minute", 0) ;
		TuesdayWorkout1Hour = mSettings.getInt("TuesdayWorkout1Hour", 0) ;
		WednesdayWorkout1Minute = mSettings.getInt("WednesdayWorkout1Minute", 0) ;
		WednesdayWorkout1Hour = mSettings.getInt("WednesdayWorkout1Hour", 0) ;
		ThursdayWorkout1Minute = mSettings.getInt("ThursdayWorkout1Minute", 0) ;
		ThursdayWorkout1Hour = mSettings.getInt("ThursdayWorkout1Hour", 0) ;
		FridayWorkout1Minute = mSettings.getInt("FridayWorkout1Minute", 0) ;
		FridayWorkout1Hour = mSettings.getInt("FridayWorkout1Hour", 0) ;
		SaturdayWorkout1Minute = mSettings.getInt("SaturdayWorkout1Minute", 0) ;
		SaturdayWorkout1Hour = mSettings.getInt("SaturdayWorkout1Hour", 0) ;
		SundayWorkout1Minute = mSettings.getInt("SundayWorkout1Minute", 0) ;
		SundayWorkout1Hour = mSettings.getInt("SundayWorkout1Hour", 0) ;
		
		MondayWorkout2Minute = mSettings.getInt("MondayWorkout2Minute", 0) ;
		MondayWorkout2Hour = mSettings.getInt("MondayWorkout2Hour", 0) ;
		TuesdayWorkout2Minute = mSettings.getInt("TuesdayWorkout2Minute", 0) ;
		TuesdayWorkout2Hour = mSettings.getInt("TuesdayWorkout2Hour", 0) ;
		WednesdayWorkout2Minute = mSettings.getInt("WednesdayWorkout2Minute", 0);
		WednesdayWorkout2Hour = mSettings.getInt("WednesdayWorkout2Hour", 0) ;
		ThursdayWorkout2Minute = mSettings.getInt("ThursdayWorkout2Minute", 0) ;
		ThursdayWorkout2Hour = mSettings.getInt("ThursdayWorkout2Hour", 0);
		FridayWorkout2Minute = mSettings.getInt("FridayWorkout2Minute", 0) ;
		FridayWorkout2Hour = mSettings.getInt("FridayWorkout2Hour", 0) ;
		SaturdayWorkout2Minute = mSettings.getInt("SaturdayWorkout2Minute", 0) ;
		SaturdayWorkout2Hour = mSettings.getInt("SaturdayWorkout2Hour", 0) ;
		SundayWorkout2Minute = mSettings.getInt("SundayWorkout2Minute", 0);
		SundayWorkout2Hour = mSettings.getInt("SundayWorkout2Hour", 0) ;
		
		
		
		
		
		// Pads single-digit values with a leading zero. For example, hour 7 and minute 5 give "0"
		// + 7, ":", "0" + 5, which is "07:05", while 14 and 30 are appended as ints and give
		// "14:30". Values of 10 and above get no padding.
		monday_time_workout_1.setText(new StringBuilder().append((MondayWorkout1Hour < 10 ? "0" + MondayWorkout1Hour : MondayWorkout1Hour))
				.append(":").append((MondayWorkout1Minute< 10 ? "0" + MondayWorkout1Minute : MondayWorkout1Minute )).toString());
		 
		// The second-workout label uses the same padding. Hour 0 with minute 45 becomes "00:45".
		monday_time_workout_2.setText(new StringBuilder().append((MondayWorkout2Hour < 10 ? "0" + MondayWorkout2Hour : MondayWorkout2Hour))
				.append(":").append((MondayWorkout2Minute < 10 ? "0" + MondayWorkout2Minute : MondayWorkout2Minute )).toString());
	
		tuesday_time_workout_1.setText(new StringBuilder().append((TuesdayWorkout1Hour < 10 ? "0" + TuesdayWorkout1Hour : TuesdayWorkout1Hour))
				.append(":").append((TuesdayWorkout1Minute < 10 ? "0" + TuesdayWorkout1Minute : TuesdayWorkout1Minute )).toString());
		 
		tuesday_time_workout_2.setText(new StringBuilder().append((TuesdayWorkout2Hour < 10 ? "0" + TuesdayWorkout2Hour : TuesdayWorkout2Hour))
				.append(":").append((TuesdayWorkout2Minute < 10 ? "0" + TuesdayWorkout2Minute : TuesdayWorkout2Minute )).toString());
		
		wednesday_time_workout_1.setText(new StringBuilder().append((WednesdayWorkout1Hour < 10 ? "0" + WednesdayWorkout1Hour : WednesdayWorkout1Hour))
				.append(":").append((WednesdayWorkout1Minute < 10 ? "0" + WednesdayWorkout1Minute : WednesdayWorkout1Minute )).toString());
		 
		wednesday_time_workout_2.setText(new StringBuilder().append((WednesdayWorkout2Hour < 10 ? "0" + WednesdayWorkout2Hour : WednesdayWorkout2Hour))
				.append(":").append((WednesdayWorkout2Minute < 10 ? "0" + WednesdayWorkout2Minute : WednesdayWorkout2Minute )).toString());
		
		thursday_time_workout_1.setText(new StringBuilder().append((ThursdayWorkout1Hour < 10 ? "0" + ThursdayWorkout1Hour : ThursdayWorkout1Hour))
				.append(":").append((ThursdayWorkout1Minute < 10 ? "0" + ThursdayWorkout1Minute : ThursdayWorkout1Minute )).toString());
		 
		thursday_time_workout_2.setText(new StringBuilder().append( (ThursdayWorkout2Hour < 10 ? "0" + ThursdayWorkout2Hour : ThursdayWorkout2Hour))
				.append(":").append((ThursdayWorkout2Minute < 10 ? "0" + ThursdayWorkout2Minute : ThursdayWorkout2Minute )).toString());
		
		friday_time_workout_1.setText(new StringBuilder().append((FridayWorkout1Hour < 10 ? "0" + FridayWorkout1Hour : FridayWorkout1Hour))
				.append(":").append((FridayWorkout1Minute < 10 ? "0" + FridayWorkout1Minute : FridayWorkout1Minute )).toString());
		 
		friday_time_workout_2.setText(new StringBuilder().append((FridayWorkout2Hour < 10 ? "0" + FridayWorkout2Hour : FridayWorkout2Hour))
				.append(":").append((FridayWorkout2Minute < 10 ? "0" + FridayWorkout2Minute : FridayWorkout2Minute )).toString());
	
		saturday_time_workout_1.setText(new StringBuilder().append((SaturdayWorkout1Hour < 10 ? "0" + SaturdayWorkout1Hour : SaturdayWorkout1Hour))
				.append(":").append((SaturdayWorkout1Minute < 10 ? "0" + SaturdayWorkout1Minute : SaturdayWorkout1Minute )).toString());
		 
		saturday_time_workout_2.setText(new StringBuilder().append((SaturdayWorkout2Hour < 10 ? "0" + SaturdayWorkout2Hour : SaturdayWorkout2Hour))
				.append(":").append((SaturdayWorkout2Minute < 10 ? "0" + SaturdayWorkout2Minute : SaturdayWorkout2Minute )).toString());
		
		sunday_time_workout_1.setText(new StringBuilder().append((SundayWorkout1Hour < 10 ? "0" + SundayWorkout1Hour : SundayWorkout1Hour))
				.append(":").append((SundayWorkout1Minute < 10 ? "0" + SundayWorkout1Minute : SundayWorkout1Minute )).toString());
		 
		sunday_time_workout_2.setText(new StringBuilder().append((SundayWorkout2Hour < 10 ? "0" + SundayWorkout2Hour : SundayWorkout2Hour))
				.append(":").append((SundayWorkout2Minute < 10 ? "0" + SundayWorkout2Minute : SundayWorkout2Minute )).toString());
		
		
		
		
		// Enabled slots get the on drawable and blue text. Disabled slots only get the off
		// drawable, so their text keeps the layout's own color until onAnimationEnd sets white
		// after a later toggle.
		if(MondayWorkout1OnOff) {
			button_monday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			monday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_monday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		// Same on/off decoration for Monday's second slot. Each of the fourteen blocks below
		// touches only its own button pair.
		if(MondayWorkout2OnOff) {
			button_monday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			monday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_monday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		
		if(TuesdayWorkout1OnOff) {
			button_tuesday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			tuesday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_tuesday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		if(TuesdayWorkout2OnOff) {
			button_tuesday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			tuesday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_tuesday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		if(WednesdayWorkout1OnOff) {
			button_wednesday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
            wednesday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_wednesday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		if(WednesdayWorkout2OnOff) {
			button_wednesday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			wednesday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_wednesday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		if(ThursdayWorkout1OnOff) {
			button_thursday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			thursday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_thursday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		if(ThursdayWorkout2OnOff) {
			button_thursday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			thursday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_thursday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		if(FridayWorkout1OnOff) {
			button_friday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			friday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_friday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		if(FridayWorkout2OnOff) {
			button_friday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			friday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_friday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		if(SaturdayWorkout1OnOff) {
			button_saturday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			saturday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_saturday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		if(SaturdayWorkout2OnOff) {
			button_saturday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			saturday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_saturday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		if(SundayWorkout1OnOff) {
			button_sunday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			sunday_time_workout_1.setTextColor(Color.BLUE);
		}
		else 
			button_sunday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		
		// Last of the fourteen blocks. No animation runs here, so the temp markers stay 0 and the
		// first onAnimationEnd will not start any second stage for untouched slots.
		if(SundayWorkout2OnOff) {
			button_sunday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			sunday_time_workout_2.setTextColor(Color.BLUE);
		}
		else 
			button_sunday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		
		
	}
	
	
/**
 * Reports this activity's start to the Google Analytics EasyTracker. This call is paired with
 * activityStop in onStop so the tracker sees matching start and stop events.
 */
public void onStart() {
		
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		
	}
	   
/**
 * Counterpart of onStart. The superclass call runs first, then the tracker is told the activity
 * stopped.
 */
public void onStop() {
	 
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	   
	}
	
	/**
	 * Has the signature Android requires for a method named in a layout onClick attribute. It just
	 * finishes the activity; nothing needs saving here because every change was already committed
	 * when it was made.
	 */
	public void Back(View v) {
		finish();
	}
	
	/**
	 * Opens Activity_notification_prefs on top of this screen. This activity stays on the back
	 * stack and keeps its fields.
	 */
	public void Prefs(View v) {
		startActivity(new Intent(NotificationActivity.this, Activity_notification_prefs.class));
	}
	
	
	/**
	 * Toggles Monday's first slot. It reads the in-memory flag rather than the preferences. When
	 * the slot is on it is switched off and its timer cancelled; otherwise it is switched on and a
	 * timer is requested for the stored hour and minute. Either way it commits the new flag, marks
	 * the slot's animation as pending and starts the first animation stage.
	 */
	public void monday_workout_1(View v) {
		if(MondayWorkout1OnOff) {
		    button_monday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    // commit writes synchronously before returning, so the flag is on disk before the
		    // timer is cancelled. Its boolean result is not checked.
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("MondayWorkout1OnOff", false);
			editor.commit();
			// The field must change too, because onAnimationEnd and the time handler read the
			// field, not the preferences.
			MondayWorkout1OnOff = false;
			// Marks this slot so that when push_down_in2 ends, onAnimationEnd runs push_down_in1
			// on the same label and then clears the marker.
			temp_monday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			monday_time_workout_1.startAnimation(anim1);
			// alarm is assigned in onCreate, so after that the cancel call runs on every
			// switch-off.
			if(alarm != null)
				alarm.CancelWorkout1MondayTimer(NotificationActivity.this);
		}
		 else {
			 // Switch-on path: same order as above, committing the flag, updating the field,
			 // setting the marker and animating, followed by the timer request.
			 button_monday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("MondayWorkout1OnOff", true);
			 editor.commit();
			 MondayWorkout1OnOff = true;
			 temp_monday_workout_1 = 1;
			 // Kept in the field anim. The listener is the activity, so the end of push_up_out
			 // triggers the push_up_out1 second stage.
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 monday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 // Uses the fields as they stand. Because the time can only be edited while the slot
			 // is off, this is the value most recently saved by the dialog, or 0:00 if none was
			 // ever saved.
			 alarm.Workout1MondayTimer(NotificationActivity.this, MondayWorkout1Hour, MondayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
			 
		}
	}
	
	
	/**
	 * Tapping Monday's first time label while the slot is on only shows the need_turn_off1 toast.
	 * When the slot is off it opens the dialog for day 1, first workout. Blocking edits while on
	 * is what keeps a scheduled timer matching the shown time.
	 */
	public void monday_time_workout_1 (View v) {
		if(MondayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(1,true);
	}
	
	
	/**
	 * Same toggle as monday_workout_1 but for Monday's second slot. It uses the
	 * "MondayWorkout2OnOff" key, the temp_monday_workout_2 marker and the Workout2 timer methods,
	 * and passes the second-slot hour and minute when switching on.
	 */
	public void monday_workout_2(View v) {
		
		if(MondayWorkout2OnOff) {
		    button_monday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("MondayWorkout2OnOff", false);
			editor.commit();
			MondayWorkout2OnOff = false;
			temp_monday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			monday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2MondayTimer(NotificationActivity.this);
		}
		 else {
			 button_monday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("MondayWorkout2OnOff", true);
			 editor.commit();
			 MondayWorkout2OnOff = true;
			 temp_monday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 monday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 // The second-slot timer gets its own hour and minute fields, so both Monday reminders
			 // can be on at different times.
			 alarm.Workout2MondayTimer(NotificationActivity.this, MondayWorkout2Hour, MondayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
		
	}
	
	
	/**
	 * Opens the dialog with day 1 and Workout1 false only while Monday's second slot is off;
	 * otherwise it shows the same toast as the first slot.
	 */
	public void monday_time_workout_2 (View v) {
		if(MondayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(1,false);
	}
	
	
	
	/**
	 * Toggles Tuesday's first slot with the "TuesdayWorkout1OnOff" key and the Workout1Tuesday
	 * timer methods. The flow matches the Monday handlers: commit, field update, marker,
	 * first-stage animation, then cancel or schedule.
	 */
	public void tuesday_workout_1(View v) {
		
		
		if(TuesdayWorkout1OnOff) {
		    button_tuesday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("TuesdayWorkout1OnOff", false);
			editor.commit();
			TuesdayWorkout1OnOff = false;
			temp_tuesday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			tuesday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1TuesdayTimer(NotificationActivity.this);
			
		}
		 else {
			 button_tuesday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("TuesdayWorkout1OnOff", true);
			 editor.commit();
			 TuesdayWorkout1OnOff = true;
			 temp_tuesday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 tuesday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 // The toast is shown only inside this null check, so it appears only when a timer
			 // request was actually made.
			 alarm.Workout1TuesdayTimer(NotificationActivity.this, TuesdayWorkout1Hour, TuesdayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}

	}
	
	
	/**
	 * Tuesday is day 2 in time_Dialog's numbering, which runs from 1 for Monday to 7 for Sunday.
	 */
	public void tuesday_time_workout_1 (View v) {
		if(TuesdayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(2,true);
	}
	
	
	
	
	/**
	 * Toggles Tuesday's second slot. It writes "TuesdayWorkout2OnOff", sets temp_tuesday_workout_2
	 * and calls the Workout2Tuesday timer methods.
	 */
	public void tuesday_workout_2(View v) {
		
		
		if(TuesdayWorkout2OnOff) {
		    button_tuesday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("TuesdayWorkout2OnOff", false);
			editor.commit();
			TuesdayWorkout2OnOff = false;
			temp_tuesday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			tuesday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2TuesdayTimer(NotificationActivity.this);
		}
		 else {
			 button_tuesday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("TuesdayWorkout2OnOff", true);
			 editor.commit();
			 TuesdayWorkout2OnOff = true;
			 temp_tuesday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 tuesday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2TuesdayTimer(NotificationActivity.this, TuesdayWorkout2Hour, TuesdayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Time editing for Tuesday's second slot: day 2, Workout1 false, and only while the slot is
	 * off.
	 */
	public void tuesday_time_workout_2 (View v) {
		if(TuesdayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(2,false);
	}
	
	
	/**
	 * Toggles Wednesday's first slot through "WednesdayWorkout1OnOff" and the Workout1Wednesday
	 * timer methods. The first animation stage goes on wednesday_time_workout_1 only.
	 */
	public void wednesday_workout_1(View v) {
		
		
		if(WednesdayWorkout1OnOff) {
		    button_wednesday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("WednesdayWorkout1OnOff", false);
			editor.commit();
			WednesdayWorkout1OnOff = false;
			temp_wednesday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			wednesday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1WednesdayTimer(NotificationActivity.this);
		}
		 else {
			 button_wednesday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("WednesdayWorkout1OnOff", true);
			 editor.commit();
			 WednesdayWorkout1OnOff = true;
			 temp_wednesday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 wednesday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout1WednesdayTimer(NotificationActivity.this, WednesdayWorkout1Hour, WednesdayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Wednesday maps to day 3 in time_Dialog, which selects the wednesday label text and the
	 * Wednesday fields for both the wheel preset and the save.
	 */
	public void wednesday_time_workout_1 (View v) {
		if(WednesdayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(3,true);
	}
	
	
	
	
	/**
	 * Toggles Wednesday's second slot. It writes "WednesdayWorkout2OnOff", sets
	 * temp_wednesday_workout_2 and calls the Workout2Wednesday timer methods.
	 */
	public void wednesday_workout_2(View v) {
		
		
		if(WednesdayWorkout2OnOff) {
		    button_wednesday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("WednesdayWorkout2OnOff", false);
			editor.commit();
			WednesdayWorkout2OnOff = false;
			temp_wednesday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			wednesday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2WednesdayTimer(NotificationActivity.this);
		}
		 else {
			 button_wednesday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("WednesdayWorkout2OnOff", true);
			 editor.commit();
			 WednesdayWorkout2OnOff = true;
			 temp_wednesday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 wednesday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2WednesdayTimer(NotificationActivity.this, WednesdayWorkout2Hour, WednesdayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Time editing for Wednesday's second slot: day 3, Workout1 false, and refused with a toast
	 * while the slot is on.
	 */
	public void wednesday_time_workout_2 (View v) {
		if(WednesdayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(3,false);
	}
	
	
	/**
	 * Toggles Thursday's first slot through "ThursdayWorkout1OnOff" and the Workout1Thursday timer
	 * methods, following the same commit, animate, then timer order.
	 */
	public void thursday_workout_1(View v) {
		
		if(ThursdayWorkout1OnOff) {
		    button_thursday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("ThursdayWorkout1OnOff", false);
			editor.commit();
			ThursdayWorkout1OnOff = false;
			temp_thursday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			thursday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1ThursdayTimer(NotificationActivity.this);
		}
		 else {
			 button_thursday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("ThursdayWorkout1OnOff", true);
			 editor.commit();
			 ThursdayWorkout1OnOff = true;
			 temp_thursday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 thursday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout1ThursdayTimer(NotificationActivity.this, ThursdayWorkout1Hour, ThursdayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Thursday maps to day 4 in time_Dialog.
	 */
	public void thursday_time_workout_1 (View v) {
		if(ThursdayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(4,true);
	}
	
	
	
	
	/**
	 * Toggles Thursday's second slot. It writes "ThursdayWorkout2OnOff", sets
	 * temp_thursday_workout_2 and calls the Workout2Thursday timer methods.
	 */
	public void thursday_workout_2(View v) {
		
		if(ThursdayWorkout2OnOff) {
		    button_thursday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("ThursdayWorkout2OnOff", false);
			editor.commit();
			ThursdayWorkout2OnOff = false;
			temp_thursday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			thursday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2ThursdayTimer(NotificationActivity.this);
		}
		 else {
			 button_thursday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("ThursdayWorkout2OnOff", true);
			 editor.commit();
			 ThursdayWorkout2OnOff = true;
			 temp_thursday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 thursday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2ThursdayTimer(NotificationActivity.this, ThursdayWorkout2Hour, ThursdayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Time editing for Thursday's second slot: day 4, Workout1 false.
	 */
	public void thursday_time_workout_2 (View v) {
		if(ThursdayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(4,false);
	}
	
	
	
	
	
	/**
	 * Toggles Friday's first slot through "FridayWorkout1OnOff" and the Workout1Friday timer
	 * methods.
	 */
	public void friday_workout_1(View v) {
		
		if(FridayWorkout1OnOff) {
		    button_friday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("FridayWorkout1OnOff", false);
			editor.commit();
			FridayWorkout1OnOff = false;
			temp_friday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			friday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1FridayTimer(NotificationActivity.this);
		}
		 else {
			 button_friday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("FridayWorkout1OnOff", true);
			 editor.commit();
			 FridayWorkout1OnOff = true;
			 temp_friday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 friday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout1FridayTimer(NotificationActivity.this, FridayWorkout1Hour, FridayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
		
	}
	
	
	/**
	 * Friday maps to day 5 in time_Dialog.
	 */
	public void friday_time_workout_1 (View v) {
		if(FridayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(5,true);
	}
	
	
	
	
	/**
	 * Toggles Friday's second slot. It writes "FridayWorkout2OnOff", sets temp_friday_workout_2
	 * and calls the Workout2Friday timer methods.
	 */
	public void friday_workout_2(View v) {
		
		if(FridayWorkout2OnOff) {
		    button_friday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("FridayWorkout2OnOff", false);
			editor.commit();
			FridayWorkout2OnOff = false;
			temp_friday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			friday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2FridayTimer(NotificationActivity.this);
		}
		 else {
			 button_friday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("FridayWorkout2OnOff", true);
			 editor.commit();
			 FridayWorkout2OnOff = true;
			 temp_friday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 friday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2FridayTimer(NotificationActivity.this, FridayWorkout2Hour, FridayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
		
	}
	
	
	/**
	 * Time editing for Friday's second slot: day 5, Workout1 false.
	 */
	public void friday_time_workout_2 (View v) {
		if(FridayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(5,false);
	}
	
	
	
	
	/**
	 * Toggles Saturday's first slot through "SaturdayWorkout1OnOff" and the Workout1Saturday timer
	 * methods.
	 */
	public void saturday_workout_1(View v) {
		
		if(SaturdayWorkout1OnOff) {
		    button_saturday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("SaturdayWorkout1OnOff", false);
			editor.commit();
			SaturdayWorkout1OnOff = false;
			temp_saturday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			saturday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1SaturdayTimer(NotificationActivity.this);
		}
		 else {
			 button_saturday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("SaturdayWorkout1OnOff", true);
			 editor.commit();
			 SaturdayWorkout1OnOff = true;
			 temp_saturday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 saturday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout1SaturdayTimer(NotificationActivity.this, SaturdayWorkout1Hour, SaturdayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Saturday maps to day 6 in time_Dialog.
	 */
	public void saturday_time_workout_1 (View v) {
		if(SaturdayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(6,true);
	}
	
	
	
	
	/**
	 * Toggles Saturday's second slot. It writes "SaturdayWorkout2OnOff", sets
	 * temp_saturday_workout_2 and calls the Workout2Saturday timer methods.
	 */
	public void saturday_workout_2(View v) {
		
		
		if(SaturdayWorkout2OnOff) {
		    button_saturday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("SaturdayWorkout2OnOff", false);
			editor.commit();
			SaturdayWorkout2OnOff = false;
			temp_saturday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			saturday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2SaturdayTimer(NotificationActivity.this);
		}
		 else {
			 button_saturday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("SaturdayWorkout2OnOff", true);
			 editor.commit();
			 SaturdayWorkout2OnOff = true;
			 temp_saturday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 saturday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2SaturdayTimer(NotificationActivity.this, SaturdayWorkout2Hour, SaturdayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Time editing for Saturday's second slot: day 6, Workout1 false.
	 */
	public void saturday_time_workout_2 (View v) {
		if(SaturdayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(6,false);
	}
	
	
	/**
	 * Toggles Sunday's first slot through "SundayWorkout1OnOff" and the Workout1Sunday timer
	 * methods.
	 */
	public void sunday_workout_1(View v) {
		
		if(SundayWorkout1OnOff) {
		    button_sunday_workout_1.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("SundayWorkout1OnOff", false);
			editor.commit();
			SundayWorkout1OnOff = false;
			temp_sunday_workout_1 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			sunday_time_workout_1.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout1SundayTimer(NotificationActivity.this);
		}
		 else {
			 button_sunday_workout_1.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("SundayWorkout1OnOff", true);
			 editor.commit();
			 SundayWorkout1OnOff = true;
			 temp_sunday_workout_1 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 sunday_time_workout_1.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout1SundayTimer(NotificationActivity.this, SundayWorkout1Hour, SundayWorkout1Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}

	}
	
	
	/**
	 * Sunday maps to day 7, the last value time_Dialog recognises.
	 */
	public void sunday_time_workout_1 (View v) {
		if(SundayWorkout1OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(7,true);
	}
	
	
	
	
	/**
	 * Toggles Sunday's second slot. It writes "SundayWorkout2OnOff", sets temp_sunday_workout_2
	 * and calls the Workout2Sunday timer methods.
	 */
	public void sunday_workout_2(View v) {
		
		
		if(SundayWorkout2OnOff) {
		    button_sunday_workout_2.setBackgroundResource(R.drawable.checkbox_off);
		    SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("SundayWorkout2OnOff", false);
			editor.commit();
			SundayWorkout2OnOff = false;
			temp_sunday_workout_2 = 1;
			Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in2);
			anim1.setAnimationListener(NotificationActivity.this);
			sunday_time_workout_2.startAnimation(anim1);
			if(alarm != null)
				alarm.CancelWorkout2SundayTimer(NotificationActivity.this);
		}
		 else {
			 button_sunday_workout_2.setBackgroundResource(R.drawable.checkbox_on);
			 SharedPreferences.Editor editor = mSettings.edit();
			 editor.putBoolean("SundayWorkout2OnOff", true);
			 editor.commit();
			 SundayWorkout2OnOff = true;
			 temp_sunday_workout_2 = 1;
			 anim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			 anim.setAnimationListener(this);
			 
			 sunday_time_workout_2.startAnimation(anim);
			 if(alarm != null) {
			 alarm.Workout2SundayTimer(NotificationActivity.this, SundayWorkout2Hour, SundayWorkout2Minute);
			 Toast.makeText(NotificationActivity.this, getString(R.string.notification_enabled), Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	
	/**
	 * Time editing for Sunday's second slot: day 7, Workout1 false.
	 */
	public void sunday_time_workout_2 (View v) {
		if(SundayWorkout2OnOff) {
			Toast.makeText(NotificationActivity.this, getString(R.string.need_turn_off1), Toast.LENGTH_LONG).show();
		}
		else
			time_Dialog(7,false);
	}

	
	/**
	 * Builds and shows a time picker for one slot, where day runs from 1 for Monday to 7 for
	 * Sunday and Workout1 chooses the first or second slot. Two wheels are preset from the slot's
	 * fields, and Hour and Minute track them. The save button copies Hour and Minute into the
	 * slot's fields, commits both keys and reformats the label; the other button dismisses without
	 * saving. The timer is not touched, since callers open the dialog only for slots that are off.
	 * Any exception during setup is logged and the dialog is not shown.
	 */
	public void time_Dialog(final int day, final boolean Workout1) {
		try{
		    final Dialog dialog = new Dialog(NotificationActivity.this);
		    dialog.setContentView(R.layout.rem_dialog_time);
		    // A transparent window background, so the dialog window draws no background of its own
		    // around the layout.
		    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		  
		    // A day outside 1..7 leaves the label as the layout defines it and skips every preset
		    // and save branch, so saving would only dismiss the dialog.
		    TextView day_text = (TextView) dialog.findViewById(R.id.day);
		    if(day == 1)
		    	day_text.setText(getString(R.string.monday));
		    else if(day == 2)
		    	day_text.setText(getString(R.string.tuesday));
		    else if(day == 3)
		    	day_text.setText(getString(R.string.wednesday));
		    else if(day == 4)
		    	day_text.setText(getString(R.string.thursday));
		    else if(day == 5)
		    	day_text.setText(getString(R.string.friday));
		    else if(day == 6)
		    	day_text.setText(getString(R.string.saturday));
		    else if(day == 7)
		    	day_text.setText(getString(R.string.sunday));
		  
		    
		    // The adapter covers 0..23 and the code treats the wheel index as the hour itself,
		    // which holds because the range starts at 0.
		    final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
		    hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));
		 
		    // Minutes cover 0..59 and are formatted "%02d" on the wheel, for example 5 shows as
		    // 05. Cyclic scrolling lets the wheel move past 59 back to 0.
		    final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
		    mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
		    mins.setCyclic(true);
		    
		    // Presets both wheels from the slot being edited. A slot never saved shows 0 hours and
		    // 0 minutes, since onCreate read missing keys as 0.
		    if(day == 1) {
		    	if(Workout1) {
		    		hours.setCurrentItem(MondayWorkout1Hour);
	    			mins.setCurrentItem(MondayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(MondayWorkout2Hour);
	    			mins.setCurrentItem(MondayWorkout2Minute);
		    	}
		    }
		    
		    else if(day == 2) {
		    	if(Workout1) {
		    		hours.setCurrentItem(TuesdayWorkout1Hour);
	    			mins.setCurrentItem(TuesdayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(TuesdayWorkout2Hour);
	    			mins.setCurrentItem(TuesdayWorkout2Minute);
		    	}
		    }
		    else if(day == 3) {
		    	if(Workout1) {
		    		hours.setCurrentItem(WednesdayWorkout1Hour);
	    			mins.setCurrentItem(WednesdayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(WednesdayWorkout2Hour);
	    			mins.setCurrentItem(WednesdayWorkout2Minute);
		    	}
		    }
		    else if(day == 4) {
		    	if(Workout1) {
		    		hours.setCurrentItem(ThursdayWorkout1Hour);
	    			mins.setCurrentItem(ThursdayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(ThursdayWorkout2Hour);
	    			mins.setCurrentItem(ThursdayWorkout2Minute);
		    	}
		    }
		    else if(day == 5) {
		    	if(Workout1) {
		    		hours.setCurrentItem(FridayWorkout1Hour);
	    			mins.setCurrentItem(FridayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(FridayWorkout2Hour);
	    			mins.setCurrentItem(FridayWorkout2Minute);
		    	}
		    }
		    else if(day == 6) {
		    	if(Workout1) {
		    		hours.setCurrentItem(SaturdayWorkout1Hour);
	    			mins.setCurrentItem(SaturdayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(SaturdayWorkout2Hour);
	    			mins.setCurrentItem(SaturdayWorkout2Minute);
		    	}
		    }
		    else if(day == 7) {
		    	if(Workout1) {
		    		hours.setCurrentItem(SundayWorkout1Hour);
	    			mins.setCurrentItem(SundayWorkout1Minute);
		    	}
		    	else {
		    		hours.setCurrentItem(SundayWorkout2Hour);
	    			mins.setCurrentItem(SundayWorkout2Minute);
		    	}
		    }
		
		    // start from the shown time so OK without scrolling keeps it
		    Hour = hours.getCurrentItem();
		    Minute = mins.getCurrentItem();
		    
		    // One listener is shared by both wheels and updates the pending pair only when a
		    // scroll finishes, not on every intermediate position.
		    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
				public void onScrollingStarted (WheelView wheel) {
					timeScrolled = true;
				}
				// Reads both wheels rather than only the one scrolled, so Hour and Minute always
				// form a pair taken from the same moment. timeChanged is raised and lowered within
				// this one call.
				public void onScrollingFinished (WheelView wheel) {
					timeScrolled = false;
					timeChanged = true;
					Hour = hours.getCurrentItem();
					Minute = mins.getCurrentItem();
					timeChanged = false;
				}
			};
			 
			// Both wheels must have the listener; without it, scrolling only the minutes would
			// leave Minute at its preset value when saving.
			hours.addScrollingListener(scrollListener);
			mins.addScrollingListener(scrollListener);
		    
		    // Saves the selection. It writes both the field and the preference for the chosen
		    // slot, so the next toggle-on schedules the new time and a restart shows it.
		    Button dialogButton = (Button) dialog.findViewById(R.id.button1);
		    dialogButton.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
		        	// The day and Workout1 values are captured as final parameters, so this
		        	// listener always writes to the slot the dialog was opened for.
		        	if(day == 1) {
		        		if(Workout1) {
		        			MondayWorkout1Minute = Minute;
		        			MondayWorkout1Hour = Hour;
		        			// Minute and hour are committed together in one editor, so they land
		        			// in the preferences in a single write.
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("MondayWorkout1Minute", MondayWorkout1Minute);
		        			editor.putInt("MondayWorkout1Hour", MondayWorkout1Hour);
		        			editor.commit();
		        			// Same zero-padding as onCreate. For example, Hour 9 and Minute 0
		        			// become "09:00".
		        			monday_time_workout_1.setText(new StringBuilder().append((MondayWorkout1Hour < 10 ? "0" + MondayWorkout1Hour : MondayWorkout1Hour))
		        			.append(":").append((MondayWorkout1Minute < 10 ? "0" + MondayWorkout1Minute : MondayWorkout1Minute)).toString());	        		}
		        		else {
		        			MondayWorkout2Minute = Minute;
		        			MondayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("MondayWorkout2Minute", MondayWorkout2Minute);
		        			editor.putInt("MondayWorkout2Hour", MondayWorkout2Hour);
		        			editor.commit();
		        			monday_time_workout_2.setText(new StringBuilder().append((MondayWorkout2Hour < 10 ? "0" + MondayWorkout2Hour : MondayWorkout2Hour))
		        			.append(":").append((MondayWorkout2Minute < 10 ? "0" + MondayWorkout2Minute : MondayWorkout2Minute)).toString());	        		}
		        		}
		        	else if(day == 2) {
		        		// Tuesday branch: the same field, commit and label steps, aimed at the
		        		// Tuesday keys.
		        		if(Workout1) {
		        			TuesdayWorkout1Minute = Minute;
		        			TuesdayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("TuesdayWorkout1Minute", TuesdayWorkout1Minute);
		        			editor.putInt("TuesdayWorkout1Hour", TuesdayWorkout1Hour);
		        			editor.commit();
		        			tuesday_time_workout_1.setText(new StringBuilder().append((TuesdayWorkout1Hour < 10 ? "0" + TuesdayWorkout1Hour : TuesdayWorkout1Hour))
		        			.append(":").append((TuesdayWorkout1Minute < 10 ? "0" + TuesdayWorkout1Minute : TuesdayWorkout1Minute)).toString());	        		}
		        		else {
		        			TuesdayWorkout2Minute = Minute;
		        			TuesdayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("TuesdayWorkout2Minute", TuesdayWorkout2Minute);
		        			editor.putInt("TuesdayWorkout2Hour", TuesdayWorkout2Hour);
		        			editor.commit();
		        			tuesday_time_workout_2.setText(new StringBuilder().append((TuesdayWorkout2Hour < 10 ? "0" + TuesdayWorkout2Hour : TuesdayWorkout2Hour))
		        			.append(":").append((TuesdayWorkout2Minute < 10 ? "0" + TuesdayWorkout2Minute : TuesdayWorkout2Minute)).toString());	        		}
		        		}
		        	
		        	else if(day == 3) {
		        		if(Workout1) {
		        			WednesdayWorkout1Minute = Minute;
		        			WednesdayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("WednesdayWorkout1Minute", WednesdayWorkout1Minute);
		        			editor.putInt("WednesdayWorkout1Hour", WednesdayWorkout1Hour);
		        			editor.commit();
		        			wednesday_time_workout_1.setText(new StringBuilder().append((WednesdayWorkout1Hour < 10 ? "0" + WednesdayWorkout1Hour : WednesdayWorkout1Hour))
		        			.append(":").append((WednesdayWorkout1Minute < 10 ? "0" + WednesdayWorkout1Minute : WednesdayWorkout1Minute)).toString());	        		}
		        		else {
		        			WednesdayWorkout2Minute = Minute;
		        			WednesdayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("WednesdayWorkout2Minute", WednesdayWorkout2Minute);
		        			editor.putInt("WednesdayWorkout2Hour", WednesdayWorkout2Hour);
		        			editor.commit();
		        			wednesday_time_workout_2.setText(new StringBuilder().append((WednesdayWorkout2Hour < 10 ? "0" + WednesdayWorkout2Hour : WednesdayWorkout2Hour))
		        			.append(":").append((WednesdayWorkout2Minute < 10 ? "0" + WednesdayWorkout2Minute : WednesdayWorkout2Minute)).toString());	        		}
		        		}
		        	else if(day == 4) {
		        		// Thursday branch: both keys in one commit, then the label is refreshed so
		        		// it agrees with the stored value.
		        		if(Workout1) {
		        			ThursdayWorkout1Minute = Minute;
		        			ThursdayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("ThursdayWorkout1Minute", ThursdayWorkout1Minute);
		        			editor.putInt("ThursdayWorkout1Hour", ThursdayWorkout1Hour);
		        			editor.commit();	
		        			thursday_time_workout_1.setText(new StringBuilder().append((ThursdayWorkout1Hour < 10 ? "0" + ThursdayWorkout1Hour : ThursdayWorkout1Hour))
		        			.append(":").append((ThursdayWorkout1Minute< 10 ? "0" + ThursdayWorkout1Minute : ThursdayWorkout1Minute)).toString());	        		}
		        		else {
		        			ThursdayWorkout2Minute = Minute;
		        			ThursdayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("ThursdayWorkout2Minute", ThursdayWorkout2Minute);
		        			editor.putInt("ThursdayWorkout2Hour", ThursdayWorkout2Hour);
		        			editor.commit();	
		        			thursday_time_workout_2.setText(new StringBuilder().append((ThursdayWorkout2Hour < 10 ? "0" + ThursdayWorkout2Hour : ThursdayWorkout2Hour))
		        			.append(":").append((ThursdayWorkout2Minute< 10 ? "0" + ThursdayWorkout2Minute : ThursdayWorkout2Minute )).toString());	        		}
		        		}
		        	else if(day == 5) {
		        		if(Workout1) {
		        			FridayWorkout1Minute = Minute;
		        			FridayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("FridayWorkout1Minute", FridayWorkout1Minute);
		        			editor.putInt("FridayWorkout1Hour", FridayWorkout1Hour);
		        			editor.commit();
		        			friday_time_workout_1.setText(new StringBuilder().append((FridayWorkout1Hour < 10 ? "0" + FridayWorkout1Hour : FridayWorkout1Hour))
		        			.append(":").append((FridayWorkout1Minute < 10 ? "0" + FridayWorkout1Minute : FridayWorkout1Minute)).toString());	        		}
		        		else {
		        			FridayWorkout2Minute = Minute;
		        			FridayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("FridayWorkout2Minute", FridayWorkout2Minute);
		        			editor.putInt("FridayWorkout2Hour", FridayWorkout2Hour);
		        			editor.commit();
		        			friday_time_workout_2.setText(new StringBuilder().append((FridayWorkout2Hour < 10 ? "0" + FridayWorkout2Hour : FridayWorkout2Hour))
		        			.append(":").append((FridayWorkout2Minute < 10 ? "0" + FridayWorkout2Minute : FridayWorkout2Minute)).toString());	        		}
		        		}
		        	else if(day == 6) {
		        		if(Workout1) {
		        			SaturdayWorkout1Minute = Minute;
		        			SaturdayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("SaturdayWorkout1Minute", SaturdayWorkout1Minute);
		        			editor.putInt("SaturdayWorkout1Hour", SaturdayWorkout1Hour);
		        			editor.commit();
		        			saturday_time_workout_1.setText(new StringBuilder().append((SaturdayWorkout1Hour < 10 ? "0" + SaturdayWorkout1Hour : SaturdayWorkout1Hour))
		        			.append(":").append((SaturdayWorkout1Minute < 10 ? "0" + SaturdayWorkout1Minute : SaturdayWorkout1Minute)).toString());	        		}
		        		else {
		        			SaturdayWorkout2Minute = Minute;
		        			SaturdayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("SaturdayWorkout2Minute", SaturdayWorkout2Minute);
		        			editor.putInt("SaturdayWorkout2Hour", SaturdayWorkout2Hour);
		        			editor.commit();
		        			saturday_time_workout_2.setText(new StringBuilder().append((SaturdayWorkout2Hour < 10 ? "0" + SaturdayWorkout2Hour : SaturdayWorkout2Hour))
		        			.append(":").append((SaturdayWorkout2Minute < 10 ? "0" + SaturdayWorkout2Minute : SaturdayWorkout2Minute)).toString());	        		}
		        		}
		        	else if(day == 7) {
		        		// Sunday branch: day 7 writes the Sunday keys and refreshes the matching
		        		// Sunday label.
		        		if(Workout1) {
		        			SundayWorkout1Minute = Minute;
		        			SundayWorkout1Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("SundayWorkout1Minute", SundayWorkout1Minute);
		        			editor.putInt("SundayWorkout1Hour", SundayWorkout1Hour);
		        			editor.commit();
		        			sunday_time_workout_1.setText(new StringBuilder().append((SundayWorkout1Hour < 10 ? "0" + SundayWorkout1Hour : SundayWorkout1Hour))
		        			.append(":").append((SundayWorkout1Minute < 10 ? "0" + SundayWorkout1Minute : SundayWorkout1Minute)).toString());	        		}
		        		else {
		        			SundayWorkout2Minute = Minute;
		        			SundayWorkout2Hour = Hour;
		        			SharedPreferences.Editor editor = mSettings.edit();
		        			editor.putInt("SundayWorkout2Minute", SundayWorkout2Minute);
		        			editor.putInt("SundayWorkout2Hour", SundayWorkout2Hour);
		        			editor.commit();
		        			sunday_time_workout_2.setText(new StringBuilder().append((SundayWorkout2Hour < 10 ? "0" + SundayWorkout2Hour : SundayWorkout2Hour))
		        			.append(":").append((SundayWorkout2Minute < 10 ? "0" + SundayWorkout2Minute : SundayWorkout2Minute)).toString());	        		}
		        		}
		        	
		        	// Dismissed only after the write and label update, so closing the dialog never
		        	// happens before the save.
		        	dialog.dismiss();
		        }
		    });
		   
		    // Leaves the slot's fields and preferences untouched. Any wheel movement only changed
		    // Hour and Minute, which the next dialog overwrites anyway.
		    Button dialogButton1 = (Button) dialog.findViewById(R.id.button2);
		    dialogButton1.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
		        	dialog.dismiss();
		        }
		    });
		   
		    // Nothing is shown until all listeners are attached, so a tap cannot reach a button
		    // without a handler.
		    dialog.show();
		    }
		    catch (Exception e) {
		        // The failure is only logged under the tag "Error"; the user sees no dialog and no
		        // message.
		        Log.e("Error", "Cannot launch", e);
		    }
	}
	
	
	/**
	 * Runs after every animation whose listener is this activity, whichever label it ran on. It
	 * recolors all fourteen labels from their flags, blue when on and white when off. For each
	 * slot whose marker is 1, it clears the marker and starts the second stage. That stage's own
	 * end re-enters here but finds the marker at 0, so the chain stops. Trace for Monday slot 1
	 * switched on: push_up_out ends, the label turns blue, the marker goes from 1 to 0 and
	 * push_up_out1 starts; when it ends, the label is blue again and nothing more starts.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
			
		// Monday's first slot is on: keep the label blue and, if its toggle left a pending marker,
		// play push_up_out1.
		if(MondayWorkout1OnOff) {
			monday_time_workout_1.setTextColor(Color.BLUE);
			// Clearing the marker before starting the animation matters because that animation's
			// end re-enters this method; left at 1, the second stage would restart on every pass.
			if(temp_monday_workout_1 == 1) {
				temp_monday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				monday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			// Off slots turn white here, including ones that were never toggled, since this block
			// runs for every slot on any animation end.
			monday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_monday_workout_1 == 1) {
				temp_monday_workout_1 = 0;
				// The switch-off second stage is push_down_in1, following the push_down_in2
				// started by the toggle handler.
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				monday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		// Monday's second slot uses its own marker, so its second stage starts only if that slot
		// itself was toggled.
		if(MondayWorkout2OnOff) {
			monday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_monday_workout_2 == 1) {
				temp_monday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				monday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			monday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_monday_workout_2 == 1) {
				temp_monday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				monday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		
		
		// Tuesday's slots: same color and second-stage logic, keyed on the Tuesday flags and
		// markers.
		if(TuesdayWorkout1OnOff) {
			tuesday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_tuesday_workout_1 == 1) {
				temp_tuesday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				tuesday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			tuesday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_tuesday_workout_1 == 1) {
				temp_tuesday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				tuesday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		if(TuesdayWorkout2OnOff) {
			tuesday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_tuesday_workout_2 == 1) {
				temp_tuesday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				tuesday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			tuesday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_tuesday_workout_2 == 1) {
				temp_tuesday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				tuesday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		
		
		
		// Wednesday's slots. Because any animation end reaches this point, a Wednesday marker left
		// at 1 starts its second stage even when the animation that ended belonged to another
		// slot.
		if(WednesdayWorkout1OnOff) {
			wednesday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_wednesday_workout_1 == 1) {
				temp_wednesday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				wednesday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			wednesday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_wednesday_workout_1 == 1) {
				temp_wednesday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				wednesday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		if(WednesdayWorkout2OnOff) {
			wednesday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_wednesday_workout_2 == 1) {
				temp_wednesday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				wednesday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			wednesday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_wednesday_workout_2 == 1) {
				temp_wednesday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				wednesday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		
		
		// Thursday's slots: blue with push_up_out1 when on, white with push_down_in1 when off,
		// each starting only if the marker is 1.
		if(ThursdayWorkout1OnOff) {
			thursday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_thursday_workout_1 == 1) {
				temp_thursday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				thursday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			thursday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_thursday_workout_1 == 1) {
				temp_thursday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				thursday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		if(ThursdayWorkout2OnOff) {
			thursday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_thursday_workout_2 == 1) {
				temp_thursday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				thursday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			thursday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_thursday_workout_2 == 1) {
				temp_thursday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				thursday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		// Friday's slots follow the same pattern; their markers are reset here at most once per
		// toggle.
		if(FridayWorkout1OnOff) {
			friday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_friday_workout_1 == 1) {
				temp_friday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				friday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			friday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_friday_workout_1 == 1) {
				temp_friday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				friday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		if(FridayWorkout2OnOff) {
			friday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_friday_workout_2 == 1) {
				temp_friday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				friday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			friday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_friday_workout_2 == 1) {
				temp_friday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				friday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		// Saturday's slots, same logic.
		if(SaturdayWorkout1OnOff) {
			saturday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_saturday_workout_1 == 1) {
				temp_saturday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				saturday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			saturday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_saturday_workout_1 == 1) {
				temp_saturday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				saturday_time_workout_1.startAnimation(anim1);
		    }
		}
		
		if(SaturdayWorkout2OnOff) {
			saturday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_saturday_workout_2 == 1) {
				temp_saturday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				saturday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			saturday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_saturday_workout_2 == 1) {
				temp_saturday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				saturday_time_workout_2.startAnimation(anim1);
		    }
		}
		
		// Sunday's slots close the pass; after this block every marker that was 1 on entry is back
		// to 0.
		if(SundayWorkout1OnOff) {
			sunday_time_workout_1.setTextColor(Color.BLUE);
			if(temp_sunday_workout_1 == 1) {
				temp_sunday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				sunday_time_workout_1.startAnimation(anim1);
		    }
		}
		else {
			sunday_time_workout_1.setTextColor(Color.WHITE);
			if(temp_sunday_workout_1 == 1) {
				temp_sunday_workout_1 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				sunday_time_workout_1.startAnimation(anim1);
	    	}
		}
		
		if(SundayWorkout2OnOff) {
			sunday_time_workout_2.setTextColor(Color.BLUE);
			if(temp_sunday_workout_2 == 1) {
				temp_sunday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_up_out1);
				anim1.setAnimationListener(NotificationActivity.this);
				sunday_time_workout_2.startAnimation(anim1);
		    }
		}
		else {
			sunday_time_workout_2.setTextColor(Color.WHITE);
			if(temp_sunday_workout_2 == 1) {
				temp_sunday_workout_2 = 0;
				Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.push_down_in1);
				anim1.setAnimationListener(NotificationActivity.this);
				sunday_time_workout_2.startAnimation(anim1);
			}
		}
	}
	/**
	 * Required by Animation.AnimationListener and left empty; the animations here are not set up
	 * to repeat in this code.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
		
		
	}

	/**
	 * Required by the interface and left empty; all work happens when an animation ends.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}
}
