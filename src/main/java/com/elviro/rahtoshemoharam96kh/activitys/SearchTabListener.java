/*
 * Click handler for the search tab of Lists. It replaces R.id.container with a BookSectionFragment
 * for section 2 that carries the book id and the current search text. It then highlights
 * contentsButton, resets the other buttons and records tab 1 in the shared selectedTab field.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Bundle;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

import tree.BookSectionFragment;

class SearchTabListener implements View.OnClickListener {
  final Lists activity;

  SearchTabListener(Lists activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    if (activity.selectedTab != 1) {
      BookSectionFragment fragment = new BookSectionFragment();
      Bundle args = new Bundle();
      args.putInt("section_number", 2);
      args.putString("book_id", activity.bookId);
      args.putString("word", activity.searchEdit.getText().toString());
      fragment.setArguments(args);
      // Here the transaction is committed before the buttons are restyled, which is the reverse of
      // the other tab listeners; the visible result is the same.
      activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
      activity.contentsButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_click));
      activity.favoriteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.peyvastButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.noteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_not_click));
      activity.selectedTab = 1;
      // The search text is repeated through the static searchCallback only when it has more than
      // two characters, matching SearchEditorListener. For example, "ab" reaches the fragment only
      // as its "word" argument.
      if(activity.searchEdit.getText().length()>2)
      BookSectionFragment.searchCallback.search(activity.searchEdit.getText().toString());
    }
  }
}
