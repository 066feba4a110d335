/*
 * Shares the book's name, author and site link as plain text through the system chooser, looking
 * the book up by id on each click.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class ShareBookClickListener implements View.OnClickListener {
    String bookId;
    new_About_Book book;

    ShareBookClickListener(new_About_Book activity, String id) {
        this.bookId = id;
        this.book = activity;
    }

    @Override
    public void onClick(View v) {
        HelperClass.BookInfo info = book.helper.getBook(this.bookId);
        // Nothing happens when the looked-up name is null or empty.
        if (info.name != null && info.name.length() > 0) {
            String shareBody = info.name + " " + info.authorName + " " + book.getResources().getString(R.string.share_book2);
            // The link is built from the book id and stored back into the looked-up info before it
            // is appended on its own line.
            info.sitePrw = "http://library.example/document/" + this.bookId;
            shareBody += "\n" + info.sitePrw;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(
                    Intent.EXTRA_TEXT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            book.startActivity(
                    Intent.createChooser(sharingIntent, book.getString(R.string.share_text)));
        }
    }
}
