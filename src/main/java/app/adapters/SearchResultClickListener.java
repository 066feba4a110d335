/*
 * On a result tap, this stores the row's page number as the last page of adapter.bookId. It then
 * sets the global fullscreen flag and font scale, opens Showbook for that book and finishes the
 * current activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

import java.util.ArrayList;

class SearchResultClickListener implements View.OnClickListener {
	final SearchResultAdapter adapter;
	final HelperClass.BookRecord book;
	SearchResultClickListener(SearchResultAdapter adapter, HelperClass.BookRecord book) {
		super();
		this.adapter = adapter;
		this.book = book;
		
		
	}
	
		@Override
		public void onClick(View v) {
			ArrayList<String> pages = adapter.helper.getPageList(adapter.bookId);
			// The computed position is never read; only book.pageNumber is stored as the last page.
			int position = pages.indexOf(book.pageNumber + "") + 1;

			adapter.helper.setLastPage("" + book.pageNumber,
					adapter.bookId);
			// These are static values on G, so they stay changed for every later screen, not just
			// this launch.
			G.fullscreen = true;
			G.fontScale = 4;
			Intent intent = new Intent(adapter.activity, Showbook.class);
			intent.putExtra("book_id", adapter.bookId);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			adapter.activity.startActivity(intent);
			adapter.activity.finish();

		}


}
