package com.elviro.rahtoshemoharam96kh.activitys;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.Slider;

/**
 * While the page slider is dragged, shows the page it points at in the page label; the pager
 * itself moves when the finger lifts (SliderTouchListener).
 */
class SliderPositionListener implements Slider.OnPositionChangeListener {
   final Showbook activity;

   SliderPositionListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
      // The slider is reversed, as in SliderSyncRunnable.
      int index = activity.pageNames.size() - newValue - 1;
      // Only drags by the user update the label. The range check skips values that fall outside
      // pageNames, such as any value when the list is empty. With 10 pages, slider value 0 shows
      // pageNames[9] and value 9 shows pageNames[0].
      if (fromUser && index >= 0 && index < activity.pageNames.size()) {
         activity.pageNumberView.setText(G.toPersianDigits(activity.getString(R.string.page) + " " + activity.pageNames.get(index)
               + " " + activity.getString(R.string.from) + " " + activity.pageCount));
      }
   }
}
