package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

import HelperClass.HighliteInfo;

class NoteClickListener implements View.OnClickListener {
    final  NoteListAdapter adapter;
    final  HighliteInfo note;

    NoteClickListener(NoteListAdapter adapter, HighliteInfo note) {
        this.adapter = adapter;
        this.note = note;
    }

    /**
     * Saves the note's page as the book's last page, then opens the reader on that book and closes
     * this screen.
     */
    @Override
    public void onClick(View v) {
        // pageIndex is the 1-based position of the page in the page list, or 0 when the page is missing;
        // it is not used after this.
        int pageIndex = adapter.dbHelper.getPageList(note.bookId).indexOf("" + note.pageNumber) + 1;
        adapter.dbHelper.setLastPage("" + note.pageNumber, note.bookId);
        G.fullscreen = true;
        G.fontScale = 0;
        Intent intent = new Intent(adapter.activity, Showbook.class);
        intent.putExtra("book_id", note.bookId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
