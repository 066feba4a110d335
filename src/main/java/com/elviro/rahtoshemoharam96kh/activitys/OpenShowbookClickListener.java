/*
 * Opens the reader for the list screen's book, turning off the shared fullscreen flag first, and
 * finishes the list screen.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;

class OpenShowbookClickListener implements View.OnClickListener {
    Lists activity;

    OpenShowbookClickListener(Lists activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cleared before starting, so the global flag is already false when Showbook is created.
        G.fullscreen = false;
        Intent showbook = new Intent(activity, Showbook.class);
        showbook.putExtra("book_id", activity.bookId);
        showbook.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(showbook);
        activity.finish();

    }
}
