/*
 * Downloads a book's text behind a blocking progress dialog. onPreExecute builds and shows a
 * transparent, non-cancelable dialog on the UI thread. doInBackground passes params[0] to
 * adapter.importBookText, and onPostExecute dismisses the dialog and shows a toast if the import
 * failed.
 */
package app.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

import java.io.IOException;

class DownloadTask extends AsyncTask<String, Void, Void> {

	final AboutBookAdapter adapter;
	Dialog dialog;
	/**
	 * Set on the worker thread when importBookText throws IOException, and read after it in
	 * onPostExecute.
	 */
	boolean failed;

	DownloadTask(AboutBookAdapter aboutbookadapter) {
		super();
		adapter = aboutbookadapter;
	}

	@Override
	protected Void doInBackground(String... params) {

		try {
			adapter.importBookText(params[0]);
		} catch (IOException e) {
			e.printStackTrace();
			failed = true;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		dialog.dismiss();
		if (failed)
			Toast.makeText(adapter.activity, R.string.book_not_download, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPreExecute() {
		dialog = new Dialog(adapter.activity);
		dialog.getWindow();
		// requestWindowFeature has to come before setContentView, or Android rejects the request.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.progress);
		dialog.setCancelable(false);
		dialog.show();
	}
}
