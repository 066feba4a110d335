/*
 * Searches all books in the background and shows the results in a new SearchAdapter. onPreExecute
 * clears the old adapter and shows the waiting layout. doInBackground calls Search.fillResults
 * with the word and fromMiz. onPostExecute copies Search.items, installs the adapter keyed by the
 * word, and picks the empty or list view.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.AsyncTask;
import android.view.View;

import app.adapters.SearchAdapter;

import java.util.ArrayList;

public class SearchQueryTask extends AsyncTask<String, Void, String> {
    final Search search;

    public SearchQueryTask(Search search) {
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

    protected String queryInBackground(String... args) {
        // Fills Search.items as a side effect; the returned keyword becomes the highlight
        // key.
        Search.fillResults(Search.searchWord, search.fromMiz);
        return Search.searchWord;
    }

    protected void showQueried(String key) {
        // The adapter gets a copy, so it is not changed by later clears of Search.items.
        ArrayList<Object> filtered = new ArrayList<>();
        for (int i = 0; i < Search.items.size(); i++) {
            filtered.add(Search.items.get(i));
        }
        Search.searchAdapter = new SearchAdapter(search, filtered, key);
        Search.recyclerView.setAdapter(Search.searchAdapter);
        Search.waitingLayout.setVisibility(View.GONE);
        // The empty layout is set in both branches: zero items shows it, and three items hides it.
        if (filtered.size() < 1) {
            search.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            search.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected String doInBackground(String... objects) {
        return queryInBackground(objects);
    }

    @Override
    protected void onPostExecute(String o) {
        showQueried(o);
    }
}
