/*
 * Click handler that opens section 0 of the book in a new BookSectionFragment inside
 * R.id.container. It passes the search box text as "word" along with the book id. It highlights
 * noteButton, resets the other tab buttons and stores 3 in the activity's shared selectedTab.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Bundle;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

import tree.BookSectionFragment;

class OverviewTabListener implements View.OnClickListener {
  final Lists activity;

  OverviewTabListener(Lists activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The guard skips re-creating the fragment when tab 3 is already shown. Switching here and
    // back again rebuilds the fragment with whatever text the search box holds at that moment.
    if (activity.selectedTab != 3) {
      BookSectionFragment fragment = new BookSectionFragment();
      Bundle args = new Bundle();
      args.putInt("section_number", 0);
      args.putString("book_id", activity.bookId);
      args.putString("word", activity.searchEdit.getText().toString());
      fragment.setArguments(args);
      activity.noteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_click));
      activity.contentsButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.favoriteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.peyvastButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
      activity.selectedTab = 3;
    }
  }
}
