package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Search screen for the trimmed highlight text in the current book.
 */
class SearchWordClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;

    SearchWordClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight) {
        this.owner = owner;
        this.highlight = highlight;
    }

    @Override
    public void onClick(View v) {
        String text = highlight.text.trim();
        // Clearing Search.searchWord first keeps a word from an earlier search from being used in place
        // of this one.
        Search.searchWord = "";
        Intent intent = new Intent(owner.activity, Search.class);
        intent.putExtra("book_id", String.valueOf(owner.activity.bookId));

        intent.putExtra("word", text);
        intent.putExtra("key", true);
        // CLEAR_TOP reuses an existing Search screen in the task instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.activity.startActivity(intent);
    }
}
