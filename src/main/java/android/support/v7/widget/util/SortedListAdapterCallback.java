package android.support.v7.widget.util;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;

/**
 * Forwards list change callbacks directly to the wrapped {@link RecyclerView.Adapter}.
 */
public abstract class SortedListAdapterCallback<T2> extends SortedList.Callback<T2> {

    /**
     * Every callback is forwarded unchanged to this target, with the same position and count.
     */
    final RecyclerView.Adapter mAdapter;
    /**
     * A null adapter makes every callback below throw NullPointerException.
     */
    public SortedListAdapterCallback(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // A move concerns a single item, so it maps to notifyItemMoved rather than a range call.
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        // onChanged signals only a content change; no positions shift.
        mAdapter.notifyItemRangeChanged(position, count);
    }

}
