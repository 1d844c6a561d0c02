/*
 * Stands in for the wheel widget library, which no registry serves: the numbers min ... max as a
 * wheel's items, each written with an optional String.format pattern ("%02d" gives "05").
 */
package wheel_lib.adapters;

import android.content.Context;

public class NumericWheelAdapter {

	private final int min;
	private final int max;
	private final String format;

	public NumericWheelAdapter(Context context, int min, int max) {
		this(context, min, max, null);
	}

	public NumericWheelAdapter(Context context, int min, int max, String format) {
		this.min = min;
		this.max = max;
		this.format = format;
	}

	public int getItemsCount() {
		return max - min + 1;
	}

	public String getItemText(int index) {
		// Any index is formatted here, unlike the library's adapter, which returns null outside 0
		// to count minus one.
		int value = min + index;
		return format != null ? String.format(format, value) : Integer.toString(value);
	}
}
