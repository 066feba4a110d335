/*
 * Click listener that BookGridAdapter attaches to each grid row's root view, keeping a reference
 * to that adapter.
 */
package app.adapters;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final BookGridAdapter owner;

    PlaceholderClickListener(BookGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
