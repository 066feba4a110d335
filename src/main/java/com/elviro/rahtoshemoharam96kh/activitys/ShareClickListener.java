package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

/**
 * Shares the highlighted text through the system chooser, adding a source line when shareEnabled
 * is on.
 */
class ShareClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;

    ShareClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight) {
        this.owner = owner;
        this.highlight = highlight;
    }

    @Override
    public void onClick(View v) {
        String message = highlight.text;

        // اگر گزینه افزودن منبع فعال باشد، نشانی کتاب و شماره صفحه را به متن اضافه کن
        if (owner.activity.shareEnabled) {
            // The link is the document address plus the book id; with page 12 the result ends as domain/slug/صفحه 12
            // after a separator line.
            String bookUrl = "http://library.example/document" + "/" + owner.activity.bookId;
            String pageNo = "صفحه " + highlight.pageNumber;
            message = message + "\n_____________\n" + bookUrl + "/" + pageNo;
        }

        // ACTION_SEND with text/plain lets any app that accepts plain text receive the message.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        owner.activity.startActivity(Intent.createChooser(sendIntent, owner.activity.getString(R.string.share_text)));
    }
}
