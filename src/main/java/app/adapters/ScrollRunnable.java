/*
 * Runnable that scrolls the holder's horizontal scroll view fully to the right; run casts the
 * holder, so it must be a BookItemHolder.
 */
package app.adapters;

import android.widget.HorizontalScrollView;

class ScrollRunnable implements Runnable {
	final AboutBookAdapter adapter;
	final BaseHolder holder;

	ScrollRunnable(AboutBookAdapter adapter, BaseHolder holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;

	}

	@Override
	public void run() {
		((BookItemHolder) holder).scrollView
				.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}

}
