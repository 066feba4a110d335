package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

/**
 * Clears every stored search result, but only when the search box holds text.
 */
class SearchClearClickListener implements View.OnClickListener {
    final Search search;

SearchClearClickListener(Search search) {
    this.search = search;
}

@Override
public void onClick(View view) {
    if (!search.searchEdit.getText().toString().equals("")) {
        Search.resultItems.clear();
        Search.resultKeys.clear();
        search.loadedPages.clear();
        search.loadedIds.clear();

        // The lists were just emptied, so this always takes the first branch and shows the empty
        // view.
        if (Search.resultItems.size() < 1) {
            search.emptyView.setVisibility(View.VISIBLE);
        } else {
            search.emptyView.setVisibility(View.GONE);
        }
    } else {
        Toast.makeText(search, search.getString(R.string.search_enter_text), Toast.LENGTH_LONG).show();
    }
}
}
