/*
 * Refreshes the reader's page-dependent controls whenever the pager selects a page: the page
 * label, the reversed seek slider, the page-favorite icon and its click handler, and the stored
 * last-read page. Any exception ends the update silently.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
   final Showbook activity;

   PageChangeListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onPageScrollStateChanged(int i) {
   }

   @Override
   public void onPageScrolled(int i, float f, int j) {
   }

   @Override
   public void onPageSelected(int i) {
      try {
         // page label with Persian digits
         String pageInfo = (new StringBuilder()).append(activity.getString(R.string.page)).append(" ").append(activity.pageNames.get(i)).append(" ").append(activity.getString(R.string.from)).append(" ").append(activity.pageCount).toString().replace("1", "\u06F1").replace("2", "\u06F2").replace("3", "\u06F3").replace("4", "\u06F4").replace("5", "\u06F5").replace("6", "\u06F6").replace("7", "\u06F7").replace("8", "\u06F8").replace("9", "\u06F9").replace("0", "\u06F0");
         activity.pageNumberView.setText(pageInfo);
         // A page named sample hides the label but keeps its space.
         if(activity.pageNames.get(i).equalsIgnoreCase("sample")) {
            activity.pageNumberView.setVisibility(View.INVISIBLE);
         }
         else {
            activity.pageNumberView.setVisibility(View.VISIBLE);
         }
         // The slider runs opposite to the pager index: with 10 pages, index 0 sets value 9 and
         // index 9 sets value 0.
         activity.seekSlider.setValue(activity.pageNames.size() - i - 1, false);
         if(activity.settingsStore.hasAddedPage((new StringBuilder()).append("").append(activity.bookId).toString(), activity.pageNames.get(i))) {
            activity.favButton.setImageResource(R.drawable.fev_mines);
         }
         else {
            activity.favButton.setImageResource(R.drawable.fev_plus);
         }
         // Parses the page name and discards the result. A non-numeric name such as sample throws
         // here, the catch returns, and neither the favorite handler nor the last page is updated.
         Integer.valueOf(activity.pageNames.get(i));
         // Each selection installs a new handler bound to this index, replacing the previous one.
         activity.favButton.setOnClickListener(new ToggleFavoriteClickListener(this, i));
         activity.settingsStore.setLastPage(activity.pageNames.get(i), (new StringBuilder()).append("").append(activity.bookId).toString());
      }
      catch(Exception err) {
         // Errors, including an index outside pageNames, end the update without feedback.
         return;
      }
   }
}
