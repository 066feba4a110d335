/*
 * Lists the BookRecord results for one book, showing each row's page number and title with the
 * first match of searchText highlighted. A tap goes through SearchResultClickListener, which uses
 * bookId and helper to reopen the reader at that page. Rows are added with insert and removed by
 * clear, each with its own change notification.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter {
	private ArrayList<HelperClass.BookRecord> results = new ArrayList<HelperClass.BookRecord>();
	public String bookId, searchText;
	Activity activity;
	HelperClass.AppDatabaseHelper helper;

	public SearchResultAdapter(Activity activity, ArrayList<HelperClass.BookRecord> results,
			String searchText, String bookId) {
		this.activity = activity;
		this.results = results;
		this.bookId = bookId;
		this.searchText = searchText;
		helper = new HelperClass.AppDatabaseHelper(activity);

	}

	public HelperClass.BookRecord get(int position) {
		// Returns null instead of throwing when the position is out of range; for size 3, position
		// 3 or -1 gives null.
		return position < results.size() && position >= 0 ? results
				.get(position) : null;
	}

	public SearchResultHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.search_res_item, parent, false);
		return new SearchResultHolder(this, view);
	}

	/**
	 * Removes one row at a time from the front, calling notifyItemRemoved(0) for each removal so the view gets one
	 * notification per row.
	 */
	public void clear() {
		while (results.size() > 0) {
			results.remove(0);
			notifyItemRemoved(0);
		}
	}

	public void insert(int position, HelperClass.BookRecord book) {
		// position must be in 0..size; ArrayList.add throws for anything outside that range.
		results.add(position, book);
		notifyItemInserted(position);
	}

	/**
	 * The text view is filled three times; only the final spannable holding book.title survives, so
	 * the earlier paragraphNumber text never shows.
	 */
	public void bind(SearchResultHolder holder, int position) {
		final HelperClass.BookRecord book = results.get(position);
		holder.text.setText(G.toPersianDigits(book.paragraphNumber));
		holder.pageNumber.setText(G.toPersianDigits(book.pageNumber
				+ ""));
		holder.text.setText(G.toPersianDigits(book.title + ""));
		holder.text.setVisibility(View.VISIBLE);
		holder.text.setOnClickListener(new SearchResultClickListener(this, book));
		// The span is built from the converted text held by the view, so searchText is matched
		// against that text, not against raw book.title; only the first case-sensitive match is
		// marked.
		Spannable span = new SpannableString(holder.text.getText());
		String shown = "" + holder.text.getText();
		if (shown.indexOf(searchText) >= 0) {
			span.setSpan(new BackgroundColorSpan(Color
					.parseColor("#ffcb05")), shown.indexOf(searchText), shown.indexOf(searchText)
					+ searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}

		holder.text.setText(span);

	}

	public void release() {
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bind((SearchResultHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return results.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
}
