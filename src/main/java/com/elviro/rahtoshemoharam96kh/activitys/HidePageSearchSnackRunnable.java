/*
 * Delayed task, posted by the in-page search editor action, that hides the reader's snack message
 * when it runs.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class HidePageSearchSnackRunnable implements Runnable {
   final PageSearchEditorListener owner;

   HidePageSearchSnackRunnable(PageSearchEditorListener listener) {
      owner = listener;
   }

   @Override
   public void run() {
      owner.activity.hideSnack();
   }
}
