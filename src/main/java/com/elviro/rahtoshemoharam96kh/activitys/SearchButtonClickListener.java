package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * The search button runs the same search as the keyboard action.
 */
class SearchButtonClickListener implements View.OnClickListener {
    final Search search;

    SearchButtonClickListener(Search search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        new SearchEditorActionListener(search).onEditorAction(search.searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
    }
}
