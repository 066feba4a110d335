/*
 * Holder for search_res_item rows in SearchResultAdapter. It uses the same layout as
 * SearchPageHolder but does not extend the search base holder: text shows the title and pageNumber
 * the page.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class SearchResultHolder extends RecyclerView.ViewHolder {
	final SearchResultAdapter adapter;
	protected TextView text, pageNumber;

	public SearchResultHolder(SearchResultAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;

		text = (TextView) v.findViewById(R.id.search_text);
		text.setTypeface(G.bodyFont);

		pageNumber = (TextView) v.findViewById(R.id.page_number);
		pageNumber.setTypeface(G.bodyFont);
	}
}
