/*
 * Handles a tap on a book row in BookListAdapter. It loads that book's highlights that match the
 * adapter's keyword, using the item's start as the book key. If the helper reports titles for the
 * book, it swaps the shared RecyclerView over to a NoteListAdapter and turns on
 * ShowAllNote.searchMode. Otherwise it shows a snack message, which requires the activity to be a
 * ShowAllNote.
 */
package app.adapters;

import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;
import com.elviro.rahtoshemoharam96kh.activitys.ShowAllNote;

import java.util.ArrayList;

class BookClickListener implements View.OnClickListener {
	final BookListAdapter adapter;
	final Object obj;
	BookClickListener(BookListAdapter bookadapter, Object obj) {
		super();
		adapter = bookadapter;
		this.obj = obj;
	}
	
		@Override
		public void onClick(View v) {
			// obj must be a ResultItem, because BookListAdapter only attaches this listener to
			// rows that hold one.
			final ResultItem item = (ResultItem) obj;
			// The highlight search runs before the hasTitles check, so it runs even when the book
			// is then rejected.
			ArrayList list = adapter.helper.searchHighlites((item).start + "", adapter.keyword);
			if (adapter.helper.hasTitles((item).start + "")) {
				NoteListAdapter noteAdapter = new NoteListAdapter(
						adapter.activity, list, adapter.keyword, item.start + "");
				adapter.recyclerView.setAdapter(noteAdapter);
				ShowAllNote.searchMode = true;
			} else
				((ShowAllNote) adapter.activity)
						.showSnack(adapter.activity.getResources().getString(
								R.string.book_not_download));

		}

}
