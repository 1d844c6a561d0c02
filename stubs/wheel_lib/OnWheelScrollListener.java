/*
 * Stands in for the wheel widget library, which no registry serves: the scrolling listener of
 * WheelView, with the calls that NotificationActivity.time_Dialog makes.
 */
package wheel_lib;

public interface OnWheelScrollListener {

	/** Called when a drag on the wheel starts. */
	void onScrollingStarted(WheelView wheel);

	/** Called when that drag ends; the wheel's current item is then final. */
	void onScrollingFinished(WheelView wheel);
}
