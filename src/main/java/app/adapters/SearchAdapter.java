/*
 * Drives the in-book search list, which mixes ResultItem rows (a book with its count) and
 * SearchHit rows (a snippet with its page). A search starts from search() or a book click; both
 * run SearchTask, which empties the list, calls loadResults off the UI thread and puts the results
 * back with setItems. loadResults hands out hits 20 at a time, starting after the items already
 * shown. searchedBooks keeps book ids as strings for markSearched, isNotSearched and
 * lastSearchedIndex.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter {
	private ArrayList<Object> items = new ArrayList<Object>();
	/**
	 * View types: 1 for ResultItem and 2 for SearchHit; getItemViewType returns 0 for anything
	 * else.
	 */
	private final int viewTypeBook = 1;
	private final int viewTypeResult = 2;
	public String searchText = "";
	Activity activity;
	HelperClass.AppDatabaseHelper helper;
	int height, width;
	public boolean searching = false;
	/**
	 * search() and book clicks clear this list, SearchTask appends "0" after each load, and
	 * markSearched adds an id only if it is absent.
	 */
	ArrayList<String> searchedBooks = new ArrayList<String>();

	public SearchAdapter(Activity activity, ArrayList<Object> items,
			String searchText) {
		this.activity = activity;
		this.items = items;
		this.searchText = searchText;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		helper = new HelperClass.AppDatabaseHelper(activity);
	}

	public int getSearchedCount() {
		return searchedBooks.size();
	}

	public BaseSearchHolder createHolder(ViewGroup parent, int viewType) {
		View v = null;
		BaseSearchHolder holder = null;
		switch (viewType) {
		case viewTypeBook:
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.search_pre_item, parent, false);
			holder = new SearchBookHolder(this, v);
			break;
		case viewTypeResult:
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.search_res_item, parent, false);
			holder = new SearchPageHolder(this, v);
			break;

		}
		return holder;
	}

	private int index = 0;

	public void insert(int position, Object obj) {
		items.add(position, obj);
		notifyItemInserted(position);
	}

	public void bind(BaseSearchHolder holder, int pos) {
		Object obj = items.get(pos);
		if (obj instanceof ResultItem) {
			final ResultItem item = (ResultItem) obj;
			((SearchBookHolder) holder).searchBook.setText(G
					.toPersianDigits((item).text));
			((SearchBookHolder) holder).searchCount.setText(G
					.toPersianDigits((item).end + ""));
			((SearchBookHolder) holder).searchBook
					.setOnClickListener(new SearchBookClickListener(this,obj));
		} else if (obj instanceof HelperClass.SearchHit) {
			final HelperClass.SearchHit item = (HelperClass.SearchHit) obj;
			// fromHtml turns the HTML snippet into plain text before highlighting, so the span
			// offsets refer to the text actually shown.
			String summary = Html.fromHtml(
					item.snippet.replaceAll("<br>", "<br>\n"))
					.toString();
			Spannable span = new SpannableString(summary);
			// Only the first case-sensitive match is highlighted, and only when it ends before the
			// last character; for summary "abcd" and search text "cd", 2 + 2 = 4 is not below 4,
			// so plain text is shown.
			if (summary.indexOf(searchText) >= 0
					&& summary.indexOf(searchText) + searchText.length() < summary
							.length()) {

				span.setSpan(new BackgroundColorSpan(Color.YELLOW),
						summary.indexOf(searchText),
						summary.indexOf(searchText) + searchText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				((SearchPageHolder) holder).text.setText(span);
			} else
				((SearchPageHolder) holder).text.setText(summary);
			((SearchPageHolder) holder).pageNumber.setText(activity
					.getString(R.string.page)
					+ " "
					+ G.toPersianDigits((item).title));
			((SearchPageHolder) holder).text.setOnClickListener(new SearchPageClickListener(this, obj));
		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bind((BaseSearchHolder) holder, position);
	}

	public void search(String bookId, String bookTitle) {
		searchedBooks.clear();
		// Unlike a book click, this runs SearchTask on the default executor instead of the thread
		// pool.
		new SearchTask(this).execute(bookId, bookTitle);
	}

	public void setItems(ArrayList<Object> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public boolean isNotSearched(String bookId) {
		return searchedBooks.indexOf(bookId) < 0;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public void markSearched(String bookId) {
		if (searchedBooks.indexOf(bookId) < 0)
			searchedBooks.add(bookId);
	}

	public int lastSearchedIndex() {
		// Parses the most recently added id, so the list must not be empty and that entry must be
		// numeric; e.g. after SearchTask it is "0".
		return Integer.valueOf(searchedBooks.get(searchedBooks.size() - 1));
	}

	public boolean hasPage(String page) {
		boolean found = false;
		for (int i = 0; i < items.size(); i++) {
			Object obj = items.get(i);
			// Each item is cast to SearchHit, so this only works while the list holds nothing but
			// hits. Titles are compared ignoring case, and the loop stops at the first match.
			if (((HelperClass.SearchHit) obj).title.equalsIgnoreCase(page)) {
				found = true;
				break;
			}
		}
		return found;
	}

	@Override
	public int getItemViewType(int position) {
		Object obj = items.get(position);
		return (obj instanceof ResultItem ? viewTypeBook
				: (obj instanceof HelperClass.SearchHit ? viewTypeResult : 0));
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();

	}

	public ArrayList<Object> loadResults(String bookId) {
		ArrayList<Object> results = new ArrayList<Object>();
		// The book database is opened with the application context before each query.
		HelperClass.BookDatabase.open(G.appContext);
		results = HelperClass.BookDatabase.searchSnippets(bookId, searchText);

		// Returns the next page of up to 20 hits after those already listed. With 20 items shown
		// and 45 hits, it returns subList(20, 40); once items reach the hit count, both bounds are
		// equal and the page is empty.
		return new ArrayList<Object>(results.subList(Math.min(items.size(), results.size()), Math.min(items.size() + 20, results.size())));

	}

	public int getFirstBookId() {
		// Returns 0 for an empty list; otherwise the first item must be a SearchHit.
		return items.size() > 0 ? ((HelperClass.SearchHit) items.get(0)).bookId : 0;
	}
	
}
