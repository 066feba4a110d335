/*
 * Common view holder that keeps the AboutBookAdapter it was created for, so subclasses can reach
 * it.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder
{
    public BaseHolder(AboutBookAdapter parent, View v)
    {
        super(v);
        adapter = parent;
    }
    final AboutBookAdapter adapter;
}
