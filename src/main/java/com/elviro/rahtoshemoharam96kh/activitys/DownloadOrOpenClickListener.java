/*
 * Opens the selected book's title list when the local database has its titles. Otherwise it starts
 * downloading the book file on the thread pool executor.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

class DownloadOrOpenClickListener implements View.OnClickListener {
    FirstPageColected activity;

    DownloadOrOpenClickListener(FirstPageColected act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        HelperClass.BookDatabase.open(activity);
        if (HelperClass.BookDatabase.hasTitles(activity.lastBookName)) {
            Intent openTitles = new Intent(activity, Lists.class);
            openTitles.putExtra("book_id", activity.lastBookName);
            openTitles.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(openTitles);
        } else {
            // The file name is the book name plus ".txt", so "b7" becomes "b7.txt". This click
            // does not open the list once the download ends.
            new DownloadBookTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{activity.lastBookName + ".txt"});
        }
    }
}
