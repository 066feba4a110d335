/*
 * Holds the views of one note card, looked up once by id from the note_item layout when the holder
 * is created; NoteListAdapter.bindNote then fills them for each position. The three text views get
 * the shared body font here, so binding only sets text, visibility and colors.
 */
package app.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class NoteViewHolder extends RecyclerView.ViewHolder {
    final  NoteListAdapter adapter;
    /**
     * root receives the click listener that opens the book at the note's page, while topLayout and
     * card take the note's color.
     */
    protected LinearLayout root;
    protected LinearLayout topLayout;
    protected TextView pageText;
    protected TextView noteText;
    protected TextView highlightText;
    protected CardView card;

    public NoteViewHolder(NoteListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        root = (LinearLayout) itemView.findViewById(R.id.root);
        topLayout = (LinearLayout) itemView.findViewById(R.id.note_item_top);
        highlightText = (TextView) itemView.findViewById(R.id.hilite_text);
        highlightText.setTypeface(G.bodyFont);
        card = (CardView) itemView.findViewById(R.id.card);
        pageText = (TextView) itemView.findViewById(R.id.hilite_page);
        pageText.setTypeface(G.bodyFont);
        noteText = (TextView) itemView.findViewById(R.id.note_text);
        noteText.setTypeface(G.bodyFont);
    }


}
