/*
 * Stands in for the wheel widget library, which no registry serves: a vertical wheel that shows
 * its current item between the one before and the one after, each a third of its height. A drag
 * moves the current item one step for each item height dragged, upwards to the next items,
 * wrapping round when cyclic and stopping at the ends when not.
 */
package wheel_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wheel_lib.adapters.NumericWheelAdapter;

public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 3;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private NumericWheelAdapter adapter;
	private boolean cyclic;
	private int currentItem;
	private boolean scrolling;
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
	}

	public void setViewAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	/**
	 * Stores any index unchecked, unlike the library's WheelView, which wraps an out-of-range
	 * index on a cyclic wheel, ignores it otherwise, and tells its changing listeners.
	 */
	public void setCurrentItem(int index) {
		currentItem = index;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	/** The index that lies steps away from the current item, or -1 past an end of a wheel that is not cyclic. */
	private int itemAt(int steps) {
		int count = adapter.getItemsCount();
		int index = currentItem + steps;
		if(cyclic)
			return ((index % count) + count) % count;
		return index < 0 || index >= count ? -1 : index;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(adapter == null)
			return;
		float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
		for(int row = 0; row < VISIBLE_ITEMS; row++) {
			int index = itemAt(row - VISIBLE_ITEMS / 2);
			if(index < 0)
				continue;
			paint.setColor(row == VISIBLE_ITEMS / 2 ? Color.BLACK : Color.GRAY);
			float baseline = itemHeight * (row + 0.5f) - (paint.descent() + paint.ascent()) / 2;
			canvas.drawText(adapter.getItemText(index), getWidth() / 2f, baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(adapter == null)
			return false;
		switch(event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if(!scrolling) {
				scrolling = true;
				for(OnWheelScrollListener listener : scrollingListeners)
					listener.onScrollingStarted(this);
			}
			float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
			// Jumps in whole items with no fling or settling, unlike the library's wheel, which
			// scrolls smoothly and settles on an item after the finger lifts.
			int steps = (int) ((lastY - event.getY()) / itemHeight);
			if(steps != 0) {
				lastY -= steps * itemHeight;
				int index = itemAt(steps);
				if(index < 0)
					index = steps < 0 ? 0 : adapter.getItemsCount() - 1;
				setCurrentItem(index);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(scrolling) {
				scrolling = false;
				for(OnWheelScrollListener listener : scrollingListeners)
					listener.onScrollingFinished(this);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
