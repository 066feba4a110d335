/*
 * Records the last touch point, cast to int, in the adapter's touchX and touchY for the click
 * handlers to read; returning false lets the event go on to them.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.MotionEvent;
import android.view.View;

class TouchPositionListener implements View.OnTouchListener {
    final BookPagerAdapter owner;

    TouchPositionListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // مکان لمس بر روی صفحه
        owner.touchX = (int) event.getX();
        owner.touchY = (int) event.getY();
        return false;
    }
}
