/*
 * Close button on the search screen: it resets the search word and field, hides the close button,
 * then leaves search by a route chosen by keyMode and wordSearch.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class SearchCloseClickListener implements View.OnClickListener {
    final Search search;

SearchCloseClickListener(Search search) {
    this.search = search;
}

@Override
public void onClick(View view) {
        Search.searchWord = "";
        search.searchEdit.setText("");
        Search.closeButton.setVisibility(View.GONE);
        // Outside key mode it goes to FirstPageColected. In key mode with wordSearch it just
        // finishes. Otherwise it reopens Showbook for the intent's book_id when extras exist.
        if (!search.keyMode) {
            Intent homeIntent = new Intent(search, FirstPageColected.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            search.startActivity(homeIntent);
            search.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        } else if (search.wordSearch) {
            search.finish();
        } else {
            if (search.getIntent().getExtras() != null) {
                Intent intent = new Intent(search, Showbook.class);
                intent.putExtra("book_id", search.getIntent().getExtras().get("book_id").toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                search.startActivity(intent);
            }
        }
        // Runs on every route, so search closes even when no extras lead to Showbook.
        search.finish();
    }
}
