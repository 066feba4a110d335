/*
 * AsyncTask that updates a book's favorite state in the Showbook settings store and then dismisses
 * its progress dialog. onPreExecute sets the dialog message and cancel hook, and doInBackground
 * runs updateFavorite off the main thread. onPostExecute then dismisses the dialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.elviro.rahtoshemoharam96kh.R;

import java.io.InputStream;

import org.json.JSONArray;

public class FavoriteTask extends AsyncTask<String, String, String> {
    final Showbook book;
    private ProgressDialog progress;
    InputStream stream = null;
    JSONArray json = null;
    public String action;

    /**
     * The action string chooses the branch in updateFavorite: "add" marks the book as a favorite,
     * and any other value takes the removal path.
     */
    public FavoriteTask(Showbook activity, String action) {
        book = activity;
        progress = new ProgressDialog(activity);
        this.action = action;
    }

    /**
     * args needs at least three entries. args[2] is the book id used as the store key, and args[1]
     * is returned as the task result.
     */
    protected String updateFavorite(String... args) {
        String urlString = "http://api.publisher.example/public/api/user/favorite/username/" + args[0] + "/token/" + args[1] + "/" + action + "/doc/" + args[2];
        if (action.equals("add")) {
            book.settingsStore.setBookActivityValue("fav", "1", args[2]);
        } else {
            // On removal, a stored fav value of "1" is only reset to "0". Otherwise both the book
            // activity record and the book record are deleted.
            if (book.settingsStore.getFavValue(args[2]).equals("1")) {
                book.settingsStore.setBookActivityValue("fav", "0", args[2]);
            } else {
                book.settingsStore.deleteBookActivity(args[2]);
                book.settingsStore.deleteBook(args[2]);
            }
        }
        return args[1];
    }

    protected void hideProgress(String result) {
        progress.dismiss();
    }

    @Override
    protected String doInBackground(String... args) {
        return updateFavorite(args);
    }

    @Override
    protected void onPostExecute(String result) {
        hideProgress(result);
    }

    @Override
    public void onPreExecute() {
        progress.setMessage(book.getString(R.string.loading___));
        progress.setOnCancelListener(new FavoriteCancelListener(this));
    }
}
