/*
 * Opens the Search screen for the trimmed selected text, limited to the current book.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class SearchSelectionListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;

    SearchSelectionListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        // The range is put in order as in the other listeners, and trimming drops whitespace at
        // either end of the selection.
        String text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e))
                .trim();
        // Resets Search.searchWord before the search screen opens.
        Search.searchWord = "";
        Intent intent = new Intent(owner.host.activity, Search.class);
        // book_id is passed as a String and key as true. CLEAR_TOP reuses a Search instance
        // already on the back stack.
        intent.putExtra("book_id", String.valueOf(owner.host.activity.bookId));
        intent.putExtra("word", text);
        intent.putExtra("key", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.host.activity.startActivity(intent);
    }
}
