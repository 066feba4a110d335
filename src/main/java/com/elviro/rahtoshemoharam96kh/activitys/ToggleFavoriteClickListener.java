/*
 * Toggles whether the page at a fixed pager position is saved as a favorite for the current book,
 * then updates the button icon and refreshes the page adapter.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class ToggleFavoriteClickListener implements android.view.View.OnClickListener {
   final PageChangeListener owner;
   /**
    * The position is captured when PageChangeListener creates this handler and is not re-read at
    * click time.
    */
   final int position;

   ToggleFavoriteClickListener(PageChangeListener listener, int position) {
      owner = listener;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // The state is re-read from the settings store on each click, so the toggle follows the
      // stored value rather than the icon.
      if(owner.activity.settingsStore.hasAddedPage((new StringBuilder()).append("").append(owner.activity.bookId).toString(), owner.activity.pageNames.get(position))) {
         owner.activity.settingsStore.savePageFavorite(String.valueOf(owner.activity.bookId), owner.activity.pageNames.get(position), "delete", 0);
         owner.activity.favButton.setImageResource(R.drawable.fev_plus);
         owner.activity.pageAdapter.notifyDataSetChanged();
      }
      else {
         // Both branches pass 0 as the last argument and differ only in the action string and the
         // icon.
         owner.activity.settingsStore.savePageFavorite(String.valueOf(owner.activity.bookId), owner.activity.pageNames.get(position), "add", 0);
         owner.activity.favButton.setImageResource(R.drawable.fev_mines);
         owner.activity.pageAdapter.notifyDataSetChanged();
      }
   }
}
