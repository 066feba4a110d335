/*
 * Builds and shows the reader's overflow popup, anchored to its menu button, with items for about,
 * share, book search and bug report; MenuItemSelectListener acts on their IDs.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class ShowMenuClickListener implements android.view.View.OnClickListener {
   final Showbook activity;

   ShowMenuClickListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onClick(View view) {
      android.support.v7.widget.PopupMenu popupMenu = new android.support.v7.widget.PopupMenu(activity, activity.showMenuButton);
      // Each item's order equals its ID, so the items appear in ID order 1, 2, 3, 6.
      popupMenu.getMenu().add(0, 1, 1, activity.getString(R.string.abaut_book));
      popupMenu.getMenu().add(0, 2, 2, activity.getString(R.string.frinds));
      popupMenu.getMenu().add(0, 3, 3, activity.getString(R.string.search_book));
      popupMenu.getMenu().add(0, 6, 6, activity.getString(R.string.bug_report));
      popupMenu.setOnMenuItemClickListener(new MenuItemSelectListener(this));
      // The reader's menu font is applied to every item before the popup shows.
      for(int i = 0; i < popupMenu.getMenu().size(); i++) {
         activity.applyFontToMenu(popupMenu.getMenu().getItem(i));
      }
      popupMenu.show();
   }
}
