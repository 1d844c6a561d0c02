/*
 * onCreate loads the saved position into the static field before the adapter is set, so the first
 * drawing already checks the right row. A tap updates the field and the preferences together, then
 * asks the adapter to redraw.
 */
package com.quavator;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list of training levels, the chosen one marked with a check. Each level is an item of the
 * string-array "levels": the repetitions of its five sets, separated by spaces.
 */
public class LevelActivity extends ListActivity {

	/**
	 * Position of the chosen level, read by LevelArrayAdapter. Kept under "selected_level" in the
	 * default SharedPreferences.
	 */
	public static int selected_level;

	private SharedPreferences mSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		selected_level = mSettings.getInt("selected_level", 0);

		ArrayList<LevelFB> levels = new ArrayList<LevelFB>();
		String[] items = getResources().getStringArray(R.array.levels);
		for(int i = 0; i < items.length; i++) {
			// Splits on single spaces. An item with fewer than five numbers throws
			// ArrayIndexOutOfBoundsException, and extra numbers are dropped. The first column is
			// the position plus one.
			String[] v = items[i].split(" ");
			levels.add(new LevelFB(String.valueOf(i + 1), v[0], v[1], v[2], v[3], v[4]));
		}
		setListAdapter(new LevelArrayAdapter(this, levels));
	}

	/**
	 * Makes the tapped level the chosen one and redraws the list, so the check moves there.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		selected_level = position;
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putInt("selected_level", position);
		// commit writes at once, so a LevelActivity started next reads the new position.
		editor.commit();
		((LevelArrayAdapter) getListAdapter()).notifyDataSetChanged();
	}
}
