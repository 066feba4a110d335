/*
 * Runs one search pass for SearchAdapter. onPreExecute empties the list and shows Search's waiting
 * layout. doInBackground runs loadResults for params[0]; because the list is empty, this returns
 * the first 20 hits. onPostExecute fills the list, sets the header to params[1], hides the waiting
 * layout and records "0" as searched.
 */
package app.adapters;

import android.os.AsyncTask;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.Search;

import java.util.ArrayList;

public class SearchTask extends AsyncTask<String, Void, ArrayList<Object>> {

	final SearchAdapter adapter;


	public SearchTask(SearchAdapter adapter) {
		super();
		this.adapter = adapter;

	}

	String bookTitle;
	@Override
	protected ArrayList<Object> doInBackground(String... params) {
		bookTitle = params[1];
		return adapter.loadResults(params[0]);
	}

	@Override
	protected void onPostExecute(ArrayList<Object> result) {
		adapter.setItems(result);
		adapter.searching = true;
		Search.setHeader(true, bookTitle);
		Search.waitingLayout.setVisibility(View.GONE);
		adapter.searchedBooks.add("0");

	}

	@Override
	public void onPreExecute() {
		adapter.clear();
		Search.waitingLayout.setVisibility(View.VISIBLE);

	}
}
