package com.elviro.rahtoshemoharam96kh.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import tree.BookSectionFragment;

/**
 * When the user empties the open search box, the list is shown unfiltered again. A box that is
 * already hidden is skipped, because ClearSearchClickListener runs that search itself.
 */
class ListsSearchTextWatcher implements TextWatcher {
    final Lists activity;

    ListsSearchTextWatcher(Lists activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // BookSectionFragment.searchCallback is a static field read here. It must be set before
        // the box is emptied, or this throws.
        if (s.length() == 0 && activity.searchEdit.getVisibility() == View.VISIBLE)
            BookSectionFragment.searchCallback.search("");
    }
}
