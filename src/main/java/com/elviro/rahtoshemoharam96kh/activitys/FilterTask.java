/*
 * Background task that appends the next batch of search results to the shared
 * Search.searchAdapter. onPreExecute shows Search.loadingBar, doInBackground fetches results keyed
 * by the adapter's first book id, and onPostExecute inserts each match at the end of the list and
 * hides the bar.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

public class FilterTask extends AsyncTask<String, Void, String> {
    final Search search;
    ArrayList<Object> matches = new ArrayList<>();
    String query;

    public FilterTask(Search search) {
        this.search = search;
    }

    @Override
    public void onPreExecute() {
        Search.loadingBar.setVisibility(View.VISIBLE);
    }

    protected String filterInBackground(String... args) {
        // With no adapter, or searching false, matches stays empty, so applyFilter inserts nothing
        // and only hides the bar.
        if (Search.searchAdapter != null)
            if (Search.searchAdapter.searching) matches = Search.searchAdapter.loadResults("" + Search.searchAdapter.getFirstBookId());
        return "";
    }

    protected void applyFilter(String output) {
        for (int i = 0; i < matches.size(); i++) {
            Search.searchAdapter.insert(Search.searchAdapter.getItemCount(), matches.get(i));
        }
        Search.loadingBar.setVisibility(View.GONE);
    }

    @Override
    protected String doInBackground(String... params) {
        return filterInBackground(params);
    }

    @Override
    protected void onPostExecute(String result) {
        applyFilter(result);
    }
}
