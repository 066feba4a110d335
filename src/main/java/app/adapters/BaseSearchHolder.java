package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common holder type so SearchAdapter.bind can take either row kind.
 */
public class BaseSearchHolder extends RecyclerView.ViewHolder {
	final SearchAdapter adapter;


	// base holder shared by the adapter's view types
	public BaseSearchHolder(SearchAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;

	}
}
