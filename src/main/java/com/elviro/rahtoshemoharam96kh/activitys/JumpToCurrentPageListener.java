/*
 * Moves the pager to the page that previousSearchPage() returns, found by its position in
 * pageNames; a name that is not in the list gives index -1.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class JumpToCurrentPageListener implements android.view.View.OnClickListener {
   final Showbook activity;

   JumpToCurrentPageListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onClick(View view) {
      activity.pager.setCurrentItem(activity.pageNames.indexOf(activity.previousSearchPage()));
   }
}
