/*
 * Imports one book's asset file off the main thread behind a modal progress dialog. onPreExecute
 * shows the dialog on the UI thread, and doInBackground runs BookPagerAdapter.importBook, setting
 * failed on an IOException. onPostExecute then dismisses the dialog and shows a toast when the
 * import failed.
 */
package gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

import java.io.IOException;

class BookDownloadTask extends AsyncTask<String, Void, Void> {
    Dialog progressDialog;
    final BookPagerAdapter adapter;
    boolean failed;

    BookDownloadTask(BookPagerAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    protected Void doInBackground(String... params) {

        try {
            adapter.importBook(params[0]);
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The failed flag is written on the worker thread and read here; AsyncTask makes that
        // write visible to onPostExecute.
        progressDialog.dismiss();
        if (failed)
            Toast.makeText(adapter.activity, R.string.book_not_download, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPreExecute() {

        progressDialog = new Dialog(adapter.activity);
        progressDialog.getWindow();
        // The no-title feature has to be requested before setContentView, or Android throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
