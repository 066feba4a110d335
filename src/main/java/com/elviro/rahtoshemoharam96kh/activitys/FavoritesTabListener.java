/*
 * Click handler for the favorites tab of Lists. It swaps a new BookSectionFragment into
 * R.id.container, with section_number 1 and the activity's book id. It then highlights
 * favoriteButton, resets the other three tab buttons and records tab 2 in the activity's shared
 * selectedTab field.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Bundle;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

import tree.BookSectionFragment;

class FavoritesTabListener implements View.OnClickListener {
  final Lists activity;

  FavoritesTabListener(Lists activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // A click on the tab already shown does nothing, so the fragment is not rebuilt. The tab
    // numbers 1 to 3 are shared with the other tab listeners, and each one checks and sets its own
    // number.
    if (activity.selectedTab != 2) {
      BookSectionFragment fragment = new BookSectionFragment();
      Bundle args = new Bundle();
      args.putInt("section_number", 1);
      args.putString("book_id", activity.bookId);
      fragment.setArguments(args);
      activity.favoriteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_click));
      activity.contentsButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.peyvastButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.noteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
      activity.selectedTab = 2;
    }
  }
}
