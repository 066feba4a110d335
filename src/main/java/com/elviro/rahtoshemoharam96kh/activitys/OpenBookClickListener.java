/*
 * Opens the details screen for the book last selected in the pager, passing its id and icon, then
 * finishes the first page.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class OpenBookClickListener implements View.OnClickListener {
    FirstPageColected activity;

    OpenBookClickListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent book = new Intent(activity, new_About_Book.class);
        book.putExtra("book_id", activity.lastBookName);
        book.putExtra("img", activity.lastBookIcon);
        // Clear-top removes any activities above an existing details screen in the task.
        book.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(book);
        activity.finish();

    }
}
