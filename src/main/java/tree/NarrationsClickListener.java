/*
 * Follows the footnote listener's steps with type "3". Each click reads that book's records
 * through AppDatabaseHelper, wraps them in a new SearchResultAdapter, installs it on the shared
 * RecyclerView and marks button3 as selected. The fragment is held only to pass its activity to
 * the adapter.
 */
package tree;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookRecord;

import app.adapters.SearchResultAdapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Click handler that shows the type "3" (narration) records of one book in the shared list and restyles the
 * four level buttons.
 */
class NarrationsClickListener implements View.OnClickListener {
    final BookSectionFragment fragment;
    final AppDatabaseHelper dataSource;
    final String bookId;
    final RecyclerView recyclerView;
    final Button button1;
    final Button button2, button3, button4;
    NarrationsClickListener(BookSectionFragment fragmentp, AppDatabaseHelper dataSourcep, String bookIdp, RecyclerView recyclerViewp, Button button1p, Button button2p, Button button3p, Button button4p)
    {
        fragment = fragmentp;
        dataSource = dataSourcep;
        bookId = bookIdp;
        recyclerView = recyclerViewp;
        button1 = button1p;
        button2 = button2p;
        button3 = button3p;
        button4 = button4p;
    }
    @Override
    public void onClick(View v) {
        // getRecords runs on the UI thread at every click, so the list shows the database as it is
        // at that moment, and a slow query delays the response to the click.
        ArrayList<BookRecord> narrations = dataSource.getRecords(bookId, "3");
        // If the fragment is detached, getActivity() returns null, and that null goes to the
        // adapter.
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(fragment.getActivity(), narrations, "", bookId);
        recyclerView.setAdapter(searchResultAdapter);
        // button3 is highlighted, and buttons 1, 2 and 4 are reset. Because every sibling listener
        // resets the other three, switching in any order leaves a single highlighted button.
        button3.setTextSize((float) 16.0);
        button3.setBackgroundColor(Color.parseColor("#f2f2f2"));
        button2.setTextSize((float) 14.0);
        button2.setBackgroundColor(Color.WHITE);
        button1.setTextSize((float) 14.0);
        button1.setBackgroundColor(Color.WHITE);
        button4.setTextSize((float) 14.0);
        button4.setBackgroundColor(Color.WHITE);
    }
}
