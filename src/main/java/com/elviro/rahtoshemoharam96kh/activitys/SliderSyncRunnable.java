/*
 * Moves the pager to the page chosen on the reversed seek slider, records that page's name as the
 * current page and refreshes the search position.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class SliderSyncRunnable implements Runnable {
   final SliderTouchListener owner;

   SliderSyncRunnable(SliderTouchListener listener) {
      owner = listener;
   }

   @Override
   public void run() {
      // Inverts the slider value: with 10 pages, value 9 gives index 0 and value 0 gives index 9.
      int index = owner.activity.pageNames.size() - owner.activity.seekSlider.getValue() - 1;
      owner.activity.pager.setCurrentItem(index);
      if(index >= 0) {
         owner.activity.currentPageName = owner.activity.pageNames.get(index);
         owner.activity.pager.setCurrentItem(index);
      }
      else {
         // A value past the last page gives a negative index, which falls back to the first page.
         owner.activity.currentPageName = owner.activity.pageNames.get(0);
         owner.activity.pager.setCurrentItem(0);
      }
      owner.activity.refreshSearchPosition();
   }
}
