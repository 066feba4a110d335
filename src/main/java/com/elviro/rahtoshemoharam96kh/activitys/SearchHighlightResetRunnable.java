package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Hides the result snack one second after a search from the button.
 */
class SearchHighlightResetRunnable implements Runnable {
   final SearchClickListener owner;

   SearchHighlightResetRunnable(SearchClickListener listener) {
      owner = listener;
   }

   @Override
   public void run() {
      owner.activity.hideSnack();
   }
}
