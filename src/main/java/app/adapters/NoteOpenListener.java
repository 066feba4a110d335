/*
 * Reopens a book at a highlight's page. On click, it stores the note's position as the book's last
 * page through the adapter's database helper and sets full-screen mode and a font scale of 1 in G.
 * It then starts Showbook with the book id and finishes the current activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

class NoteOpenListener implements View.OnClickListener
{
    final NoteAdapter owner;
    final HelperClass.IndexedText note;

    NoteOpenListener(NoteAdapter owner, HelperClass.IndexedText note)
    {
        this.owner = owner;
        this.note = note;
    }

    @Override
    public void onClick(View v)
    {
        int pageIndex = 1 + owner.bookDb.getPageList(owner.bookId).indexOf(note.position+"");
        owner.bookDb.setLastPage(""+note.position, owner.bookId);
        G.fullscreen = true;
        G.fontScale = 1;
        Intent intent = new Intent(owner.activity, Showbook.class);
        intent.putExtra("book_id", owner.bookId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
