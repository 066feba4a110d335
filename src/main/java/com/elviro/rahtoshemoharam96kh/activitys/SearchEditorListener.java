/*
 * Handles the keyboard's search action in the search box of Lists by sending the typed text to
 * BookSectionFragment.searchCallback.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import tree.BookSectionFragment;

class SearchEditorListener implements TextView.OnEditorActionListener {
  final Lists activity;
  SearchEditorListener(Lists activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Three or more characters run a search, and an empty box searches with "". One or two
      // characters are ignored, yet the method still returns true, so the action counts as
      // consumed.
      if(activity.searchEdit.getText().toString().length()>2)
      BookSectionFragment.searchCallback.search(activity.searchEdit.getText().toString());
      else if(activity.searchEdit.getText().toString().length()==0)
      BookSectionFragment.searchCallback.search("");
      handled = true;
    }
    return handled;
  }
}
