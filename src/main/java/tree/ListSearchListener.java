/*
 * Runs a highlight search for a section 0 fragment. Each query loads the book's matching
 * highlights into a new NoteListAdapter on the given list, and shows the empty view only when
 * nothing matched.
 */
package tree;

import HelperClass.HighliteInfo;
import HelperClass.SearchCallback;

import app.adapters.NoteListAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

class ListSearchListener implements SearchCallback {
    final BookSectionFragment fragment;
    final RecyclerView recyclerView;

    ListSearchListener(BookSectionFragment bookSectionFragment,RecyclerView recyclerView) {
        this.fragment      = bookSectionFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void search(String query) {
        // onCreateView must already have set the fragment's dbHelper and emptyView.
        ArrayList<HighliteInfo> notes =fragment. dbHelper.searchHighlites(fragment.getArguments().getString("book_id"), query);
        NoteListAdapter h_adapter = new NoteListAdapter(fragment.getActivity(), notes, query, fragment.getArguments().getString("book_id"));
        recyclerView.setAdapter(h_adapter);
        if (notes.size() > 0)
            fragment.emptyView.setVisibility(View.GONE);
        else fragment.emptyView.setVisibility(View.VISIBLE);

    }

}
