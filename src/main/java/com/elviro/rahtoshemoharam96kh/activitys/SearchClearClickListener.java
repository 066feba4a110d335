/*
 * Clears the shared search results and shows the empty layout; when the search field is empty, it
 * only shows a toast asking for text.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

class SearchClearClickListener implements View.OnClickListener {
    final Search search;

SearchClearClickListener(Search search) {
    this.search = search;
}

@Override
public void onClick(View view) {
    if (!search.searchEdit.getText().toString().equals("")) {
        Search.items.clear();
        Search.names.clear();
        search.resultNames.clear();
        search.resultTexts.clear();

        // Items were just cleared, so this branch always shows the empty layout.
        if (Search.items.size() < 1) {
            search.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            search.emptyLayout.setVisibility(View.GONE);
        }
    } else {
        Toast.makeText(search, search.getString(R.string.search_enter_text), Toast.LENGTH_LONG).show();
    }
}
}
