/*
 * Opens the Search screen scoped to the book last selected in the pager. It clears any activities
 * above an existing Search in the task and leaves the first page open.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class SearchOpenClickListener implements View.OnClickListener {
    FirstPageColected activity;

    SearchOpenClickListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(activity, Search.class);
        searchIntent.putExtra("book_id", activity.lastBookName);
        searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(searchIntent);
    }
}
