/*
 * Handles the "more" action on search results. It turns off searching, then either shows every
 * item of Search.items in the shared adapter without a header, or, when there are no items, clears
 * the search and reopens Showbook for the current book with key set.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

final class SearchMoreClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Set to false first, so FilterTask fetches nothing more while the full list is shown.
        Search.searchAdapter.searching = false;
        // Copied into a new list, so later changes to Search.items do not reach the adapter.
        ArrayList<Object> filtered = new ArrayList<>();
        for (int i = 0; i < Search.items.size(); i++) {
            filtered.add(Search.items.get(i));
        }
        if (filtered.size() > 0) {
            Search.searchAdapter.setItems(filtered);
            Search.setHeader(false, "");
        } else {
            Search.searchWord = "";
            Search.items.clear();
            Intent intent = new Intent(Search.activity, Showbook.class);
            intent.putExtra("book_id", Search.activity.getIntent().getExtras().get("book_id").toString());
            intent.putExtra("key", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Search.activity.startActivity(intent);
            Search.activity.finish();
        }
    }
}
