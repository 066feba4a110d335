package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder base for ThesisAdapter rows, keeping a final reference to the adapter that built it.
 */
public class ItemHolder extends RecyclerView.ViewHolder
{
    public ItemHolder(ThesisAdapter parent, View v) {
        super(v);
        adapter = parent;
    }
    final ThesisAdapter adapter;
}
