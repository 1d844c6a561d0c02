/*
 * Asks the package manager for the MAIN/LAUNCHER activities of the app's own package, so only the
 * manifest's launchers come back. Each one is built, its decor view is drawn into a bitmap, and
 * the bitmap is saved as PNG. Native graphics mode makes the Canvas draw real pixels.
 */
package com.quavator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, with Robolectric as the app's host: starts each launcher activity that the manifest
 * declares and writes what it shows to target/screens/NAME.png. Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		File screens = new File("target/screens");
		// The result of mkdirs is ignored; an existing folder is fine, and a failure shows when
		// the file is opened.
		screens.mkdirs();
		for(ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			// asSubclass throws ClassCastException if a launcher entry is not an Activity.
			Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type).setup().get();
			View screen = activity.getWindow().getDecorView();
			// setup has laid the window out, so the size is the screen's. createBitmap throws on a
			// zero width or height.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File file = new File(screens, type.getSimpleName() + ".png");
			try(OutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Started " + type.getSimpleName() + ": " + file);
		}
	}
}
