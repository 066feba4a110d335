/*
 * Keeps a row's item view and its LastReadAdapter; it looks up no child views.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ContainerHolder extends RecyclerView.ViewHolder {
	final LastReadAdapter adapter;
	
	public ContainerHolder(LastReadAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}

}
