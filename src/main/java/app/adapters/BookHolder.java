/*
 * Row holder for search_pre_item in BookListAdapter. It looks up the label and count text views
 * once and gives both G.bodyFont, keeping its own adapter reference alongside the base one.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class BookHolder extends BaseBookHolder {

	final BookListAdapter adapter;
	protected TextView searchBook, searchCount;

	public BookHolder(BookListAdapter adapter, View itemView) {
		super(adapter, itemView);
		this.adapter = adapter;

		searchBook = (TextView) itemView.findViewById(R.id.search_book);
		searchCount = (TextView) itemView.findViewById(R.id.search_count);
		searchBook.setTypeface(G.bodyFont);
		searchCount.setTypeface(G.bodyFont);

	}

}
