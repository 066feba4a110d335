/*
 * Holder for one highlight card. It finds the root and top layouts, the card, the highlight text
 * and page views and a note text view, and sets the body font on the three text views.
 */
package app.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class NoteHolder extends RecyclerView.ViewHolder
{
    final NoteAdapter owner;

    public NoteHolder(NoteAdapter owner, View view)
    {
        super(view);
        this.owner = owner;
        root  = (LinearLayout)view.findViewById(R.id.root);
        noteTop  = (LinearLayout)view.findViewById(R.id.note_item_top);
        highlightText  = (TextView)view.findViewById(R.id.hilite_text);
        highlightText.setTypeface(G.bodyFont);
        card  = (CardView)view.findViewById(R.id.card);
        highlightPage = (TextView)view.findViewById(R.id.hilite_page);
        highlightPage.setTypeface(G.bodyFont);
        noteText = (TextView)view.findViewById(R.id.note_text);
        noteText.setTypeface(G.bodyFont);
    }
    protected TextView highlightText;
    protected TextView highlightPage,noteText;
    protected CardView card;
    /**
     * NoteAdapter.bindItem paints card and noteTop white and puts the click listener on root.
     */
    protected LinearLayout noteTop,root;
}
