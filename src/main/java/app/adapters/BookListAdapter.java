/*
 * Shows one row for each ResultItem found for a keyword, with the item's text as the label and its
 * end value as the count. Tapping a label hands the item to BookClickListener. That listener may
 * replace this adapter on recyclerView with a list of the book's highlights, using helper and
 * keyword from here.
 */
package app.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;

import java.util.ArrayList;

public class BookListAdapter extends RecyclerView.Adapter {
	private ArrayList<ResultItem> books = new ArrayList<ResultItem>();
	public String keyword = "";
	Activity activity;
	HelperClass.AppDatabaseHelper helper;
	RecyclerView recyclerView;
	int height, width;

	public BookListAdapter(Activity activity, RecyclerView recyclerView,
			ArrayList<ResultItem> books, String keyword) {
		this.activity = activity;
		// The caller's list is kept by reference, not copied, so clear, insert and setBooks change
		// the caller's list too.
		this.books = books;
		this.keyword = keyword;
		this.recyclerView = recyclerView;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		helper = new HelperClass.AppDatabaseHelper(activity);
	}

	/**
	 * Only type 1 is handled; getItemViewType returns it for each ResultItem, and it inflates
	 * search_pre_item into a BookHolder.
	 */
	public BaseBookHolder createHolder(ViewGroup parent, int viewType) {
		View v = null;
		BaseBookHolder holder = null;
		switch (viewType) {
		case 1:
			v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.search_pre_item, parent, false);
			holder = new BookHolder(this, v);
			break;

		}
		return holder;
	}

	/**
	 * Clears everything and calls notifyDataSetChanged() for a full refresh, not per-row notifications.
	 */
	public void clear() {
		books.clear();
		notifyDataSetChanged();
	}

	public void insert(int position, ResultItem item) {
		// position must be in 0..size; ArrayList.add throws for anything outside that range.
		books.add(position, item);
		notifyItemInserted(position);
	}

	public void bind(BaseBookHolder holder, int pos) {
		// The holder is cast to BookHolder, which matches the type 1 holder created for every
		// ResultItem.
		Object obj = books.get(pos);
		if (obj instanceof ResultItem) {
			final ResultItem item = (ResultItem) obj;
			((BookHolder) holder).searchBook.setText(G
					.toPersianDigits((item).text));
			((BookHolder) holder).searchCount.setText(G
					.toPersianDigits((item).end + ""));
			((BookHolder) holder).searchBook
					.setOnClickListener(new BookClickListener(this, obj));

		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bind((BaseBookHolder) holder, position);
	}

	public void setBooks(ArrayList<ResultItem> items) {
		// If items is the same list object as books, clear empties both and addAll then adds
		// nothing, leaving the adapter empty.
		books.clear();
		books.addAll(items);
		notifyDataSetChanged();

	}

	@Override
	public int getItemCount() {
		return books.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public int getItemViewType(int position) {
		Object obj = books.get(position);
		return (obj instanceof ResultItem ? 1 : 0);
	}

}
