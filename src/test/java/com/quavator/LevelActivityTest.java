/*
 * Robolectric tests of LevelActivity. Its rows show each level's five numbers, and the saved
 * position carries the check image. A tap moves the check, stores the position, and the choice
 * outlasts a restart.
 */
package com.quavator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

	private static ListView startList() {
		return Robolectric.buildActivity(LevelActivity.class).setup().get().getListView();
	}

	private static void assertCheckOn(ListView list, int chosen) {
		// Idling lets layout finish. The count check makes sure every row exists as a child, so
		// the loop covers all levels.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list.getAdapter().getCount(), list.getChildCount());
		for(int i = 0; i < list.getChildCount(); i++) {
			ImageView img = list.getChildAt(i).findViewById(R.id.img);
			if(i == chosen)
				assertEquals(R.drawable.check, shadowOf(img.getDrawable()).getCreatedFromResId());
			else
				assertNull("row " + i, img.getDrawable());
		}
	}

	@Test
	public void rowsShowTheLevelsAndCheckTheSavedOne() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Stored before start, so onCreate reads 2.
		settings.edit().putInt("selected_level", 2).commit();
		ListView list = startList();
		String[] levels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.levels);
		assertEquals(levels.length, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		String shown = "";
		for(int id : new int[] {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5})
			shown += " " + ((TextView) row.findViewById(id)).getText();
		assertEquals(levels[1], shown.trim());
		assertCheckOn(list, 2);
	}

	@Test
	public void tappingALevelChoosesIt() {
		ListView list = startList();
		assertCheckOn(list, 0);
		list.performItemClick(list.getChildAt(3), 3, 3);

		assertCheckOn(list, 3);
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("selected_level", -1));
		// Resetting the static field makes the last check prove that a new activity reads the
		// choice back from the preferences.
		LevelActivity.selected_level = 0;
		assertCheckOn(startList(), 3);
	}
}
