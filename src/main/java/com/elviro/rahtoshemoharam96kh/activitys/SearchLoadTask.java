/*
 * Background task that reloads snippets for the current book with the current search word.
 * onPreExecute clears the old adapter and shows the waiting layout, doInBackground calls
 * loadSnippets, and onPostExecute installs a new SearchAdapter in searching mode and hides the
 * waiting layout.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.SearchAdapter;

import java.util.ArrayList;

public class SearchLoadTask extends AsyncTask<String, Void, String> {
    final Search search;
    ArrayList<Object> results;

    public SearchLoadTask(Search search) {
        this.search = search;
    }

    @Override
    public void onPreExecute() {
        if (Search.searchAdapter != null) {
            Search.searchAdapter.clear();
            Search.searchAdapter.searching = false;
        }
        search.emptyLayout.setVisibility(View.GONE);
        Search.waitingLayout.setVisibility(View.VISIBLE);
    }

    protected String loadInBackground(String... args) {
        results = search.loadSnippets(search.bookId, Search.searchWord, "0");
        return Search.searchWord;
    }

    protected void showLoaded(String key) {
        Search.searchAdapter = new SearchAdapter(search, results, Search.searchWord);
        Search.searchAdapter.searching = true;
        Search.recyclerView.setAdapter(Search.searchAdapter);
        Search.waitingLayout.setVisibility(View.GONE);
        // An empty result shows the empty layout; otherwise it stays hidden, because onPreExecute
        // hid it.
        if (results.size() < 1) {
            search.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(String... objects) {
        return loadInBackground(objects);
    }

    @Override
    protected void onPostExecute(String o) {
        showLoaded(o);
    }
}
