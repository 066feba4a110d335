/*
 * Delayed task, posted by the search button's click handler, that hides the reader's snack message
 * when it runs.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class HideSearchSnackRunnable implements Runnable {
   final SearchClickListener owner;

   HideSearchSnackRunnable(SearchClickListener listener) {
      owner = listener;
   }

   @Override
   public void run() {
      owner.activity.hideSnack();
   }
}
