/*
 * Imports a book file in the background while a full-width, non-cancelable progress dialog covers
 * the first page. onPreExecute builds and shows the dialog on the UI thread. doInBackground hands
 * the first file name to the activity's importBook. onPostExecute dismisses the dialog and shows a
 * toast if the import threw IOException. The failed flag is the only state passed from the
 * background step to the UI step.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;
import android.widget.FrameLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.io.IOException;

class DownloadBookTask extends AsyncTask<String, Void, Void> {
    FirstPageColected activity;
    Dialog progressDialog;
    /**
     * Written in the background step and read afterwards in onPostExecute; AsyncTask makes the
     * write visible there.
     */
    boolean failed;

    DownloadBookTask(FirstPageColected activity) {
        this.activity = activity;
    }


    protected Void downloadBook(String... urls) {
        {

            try {
                // Only the first file name is used; an import failure is logged and told to the
                // user when the dialog closes.
                activity.importBook(urls[0]);
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
        }
        return null;
    }

    protected void dismissDialog(Void result) {
        progressDialog.dismiss();
        if (failed)
            Toast.makeText(activity, R.string.book_not_download, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Void doInBackground(String... params) {
        return downloadBook(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        dismissDialog(result);
    }


    @Override
    protected void onPreExecute() {

// custom dialog
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress);
        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        // The dialog root takes the display's pixel width, so it spans the whole screen instead of
        // the default dialog width.
        FrameLayout.LayoutParams lp = new
                FrameLayout.LayoutParams(metrics.widthPixels, FrameLayout.LayoutParams.MATCH_PARENT);

        progressDialog.findViewById(R.id.root).setLayoutParams(lp);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
