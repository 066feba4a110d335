/*
 * Keeps the adapter's topOffset equal to the latest vertical scroll position of an
 * ObservableScrollView; the horizontal and old values are ignored.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import custom_textview.ObservableScrollView;
import custom_textview.ScrollViewListener;

class ScrollPositionListener implements ScrollViewListener {
    final BookPagerAdapter owner;

    ScrollPositionListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        owner.topOffset = y;
    }
}
