package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common holder type so BookListAdapter.bind can take any of its rows.
 */
public class BaseBookHolder extends RecyclerView.ViewHolder {
	final BookListAdapter adapter;


	// base holder shared by the adapter's view types
	public BaseBookHolder(BookListAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;

	}
}
