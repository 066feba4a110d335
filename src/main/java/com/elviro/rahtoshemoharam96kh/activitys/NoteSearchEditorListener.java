/*
 * Handles the search key on the note screen: it reads the typed text, queries the helper with
 * searchBooksByText, and shows the results in a new BookListAdapter on the note's list.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.adapters.BookListAdapter;

import java.util.ArrayList;

class NoteSearchEditorListener implements TextView.OnEditorActionListener {
    final ShowAllNote note;
    final HelperClass.AppDatabaseHelper helper;

NoteSearchEditorListener(ShowAllNote note, HelperClass.AppDatabaseHelper helper) {
    this.note = note;
    this.helper = helper;
}

@Override
public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Trimmed text of two or fewer characters becomes an empty query. For example, "ab"
        // searches with "" while "abc" is kept.
        if (note.searchEdit.getText().toString().trim().length() > 2) {
            note.searchText = note.searchEdit.getText().toString().trim();
        } else {
            note.searchText = "";
        }
        ArrayList<ResultItem> resultItems = helper.searchBooksByText(note.searchText);
        BookListAdapter searchAdapter = new BookListAdapter(note, note.recyclerView, resultItems, note.searchText);
        note.recyclerView.setAdapter(searchAdapter);
        handled = true;
    }
    return handled;
}
}
