/*
 * Runs a search when the user submits the search field. For trimmed text longer than two
 * characters, it hides the keyboard, clears the shared result lists and normalizes the word. It
 * then either loads snippets for the current book at once or starts a SearchQueryTask over all
 * books. Shorter text only shows a toast.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;
import app.adapters.SearchAdapter;

import java.util.ArrayList;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final Search search;

SearchEditorActionListener(Search search) {
    this.search = search;
}

@Override
public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (search.searchEdit.getText().toString().trim().length() > 2) {
        InputMethodManager imm = (InputMethodManager)search.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.searchEdit.getWindowToken(), 0);
        Search.items.clear();
        Search.names.clear();
        search.resultNames.clear();
        search.resultTexts.clear();
        // normalize Arabic kaf and yeh forms to their Persian forms
        Search.searchWord = search.searchEdit.getText().toString().trim().replaceAll(String.valueOf('\u0643'), String.valueOf('\u06a9')).replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc')).replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc')).replaceAll(String.valueOf('\u0649'), String.valueOf('\u06cc'));
        // With a book id set, snippets are loaded on the UI thread with "0" as the last argument,
        // and the header shows that book's name. searching is set true, which FilterTask checks
        // before fetching more.
        if (search.bookId.length() != 0) {
            ArrayList<Object> array = search.loadSnippets(search.bookId, Search.searchWord, "0");
            Search.searchAdapter = new SearchAdapter(search, array, Search.searchWord);
            Search.searchAdapter.searching = true;
            Search.recyclerView.setAdapter(Search.searchAdapter);
            Search.setHeader(true, search.findBookName(search.bookId));
        } else {
            // Earlier query and filter tasks are cancelled first, so their onPostExecute doesn't
            // run and overwrite the new results.
            if (search.queryTask != null) search.queryTask.cancel(true);
            if (search.noteSearchTask != null) search.noteSearchTask.cancel(true);
            search.queryTask = new SearchQueryTask(search);
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing behind them on the serial executor.
            search.queryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{Search.searchWord});
        }
    } else {
        Toast.makeText(search, search.getString(R.string.search_enter_text), Toast.LENGTH_LONG).show();
    }
    // Returns true for every action, so the event is consumed even when only the toast is shown.
    return true;
}
}
