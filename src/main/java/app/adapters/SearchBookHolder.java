/*
 * Holder for the search_pre_item book rows of SearchAdapter. SearchAdapter.bind fills the label
 * and count and attaches SearchBookClickListener to the label; both views use G.bodyFont.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class SearchBookHolder extends BaseSearchHolder {

	final SearchAdapter adapter;
	protected TextView searchBook, searchCount;

	public SearchBookHolder(SearchAdapter adapter, View itemView) {
		super(adapter, itemView);
		this.adapter = adapter;

		searchBook = (TextView) itemView.findViewById(R.id.search_book);
		searchCount = (TextView) itemView.findViewById(R.id.search_count);
		searchBook.setTypeface(G.bodyFont);
		searchCount.setTypeface(G.bodyFont);

	}

}
