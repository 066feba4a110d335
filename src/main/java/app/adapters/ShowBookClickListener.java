/*
 * Opens the book reader when the book's text is already stored, passing book_id, clearing
 * activities above it and finishing this one. Otherwise it starts a DownloadTask on the thread
 * pool with the book name plus ".txt", so "12" becomes "12.txt".
 */
package app.adapters;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

class ShowBookClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;

	ShowBookClickListener(AboutBookAdapter aboutbookadapter) {
		super();
		adapter = aboutbookadapter;

	}

	@Override
	public void onClick(View v) {
		HelperClass.BookDatabase.open(adapter.activity);
		if (HelperClass.BookDatabase.hasTitles(adapter.bookName)) {
			Intent intent = new Intent(adapter.activity, Showbook.class);
			intent.putExtra("book_id", adapter.bookName);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			adapter.activity.startActivity(intent);
			adapter.activity.finish();
		} else
			new DownloadTask(adapter).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[] { adapter.bookName
							+ ".txt" });

	}

}
