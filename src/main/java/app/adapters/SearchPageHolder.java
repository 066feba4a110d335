/*
 * Holder for the search_res_item snippet rows of SearchAdapter. text gets the highlighted snippet
 * and the click listener, and pageNumber shows the page label; both use G.bodyFont.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class SearchPageHolder extends BaseSearchHolder {

	final SearchAdapter adapter;
	protected TextView text, pageNumber;

	public SearchPageHolder(SearchAdapter adapter,View itemView) {
		super(adapter,itemView);
		this.adapter = adapter;

		text = (TextView) itemView.findViewById(R.id.search_text);
		text.setTypeface(G.bodyFont);

		pageNumber = (TextView) itemView.findViewById(R.id.page_number);
		pageNumber.setTypeface(G.bodyFont);
	}


}
