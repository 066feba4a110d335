package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

/**
 * Sends a fault report once a category is chosen and the comment is not blank.
 */
class SubmitBugClickListener implements View.OnClickListener {
    final BugsReport book;
    final ArrayList books;

    SubmitBugClickListener(BugsReport book, ArrayList books) {
        this.book = book;
        this.books = books;
    }

    @Override
    public void onClick(View v) {
        // A negative selectedIndex means no category is chosen yet.
        if (book.selectedIndex < 0) { android.widget.Toast.makeText(book, R.string.bug_type_select, android.widget.Toast.LENGTH_SHORT).show(); return; }
        if (book.commentText.getText().toString().trim().isEmpty()) return;
        // reportSent blocks a second submission of the same report.
        if (book.reportSent) return;

        // Hides the keyboard only when a view has focus, since a window token is needed.
        View view = book.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) book.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Disabling and greying the controls prevents repeat taps while sending.
        book.sendBugView.setEnabled(false);
        book.sendBugCard.setEnabled(false);
        book.sendBugCard.setBackgroundColor(book.getResources().getColor(R.color.colorPrimary_deselect_alpha));
        // The trimmed comment is sent with the chosen item's id.
        book.sendFaultReport(book.commentText.getText().toString().trim(),
                ((HelperClass.BugType) books.get(book.selectedIndex)).id);
    }
}
