/*
 * Watches touches on the seek slider and, when the finger lifts, schedules a pager sync 100 ms
 * later.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class SliderTouchListener implements android.view.View.OnTouchListener {
   final Showbook activity;

   SliderTouchListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public boolean onTouch(View view, MotionEvent motionevent) {
      // The pager syncs only after the finger lifts.
      if(motionevent.getAction() == MotionEvent.ACTION_UP)
         (new Handler()).postDelayed(new SliderSyncRunnable(this), 100L);
      // Returning false leaves the event to the slider, so it still moves.
      return false;
   }
}
