/*
 * Opens the Lists screen for the book_id in Showbook's intent extras, then finishes Showbook.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class ShowbookListsClickListener implements View.OnClickListener {
    final Showbook showbook;

ShowbookListsClickListener(Showbook showbook) {
    this.showbook = showbook;
}

@Override
public void onClick(View view) {
    Intent listIntent = new Intent(showbook, Lists.class);
    listIntent.putExtra("book_id", showbook.intentExtras.getString("book_id"));
    // CLEAR_TOP closes any activities above an existing Lists in the task.
    listIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    showbook.startActivity(listIntent);
    showbook.finish();
}
}
