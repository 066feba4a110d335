/*
 * Closes the reader's search results: it hides both search panels, drops the Search extra and
 * makes the pager adapter rebuild its pages.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
   final Showbook activity;

   ClearSearchListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onClick(View view) {
      activity.searchBottomLayout.setVisibility(View.GONE);
      activity.resultLayout.setVisibility(View.GONE);
      // The extra is removed before the adapter refresh, so the refresh runs without it.
      activity.intentExtras.remove("Search");
      activity.pager.getAdapter().notifyDataSetChanged();
   }
}
