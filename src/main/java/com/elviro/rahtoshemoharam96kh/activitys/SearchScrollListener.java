/*
 * Loads more search results when the list is scrolled down to its end, starting a FilterTask at
 * most once per searched count.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.support.v7.widget.RecyclerView;

class SearchScrollListener extends RecyclerView.OnScrollListener {
    final Search search;

SearchScrollListener(Search search) {
    this.search = search;
}

@Override
public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy > 0) {
        search.visibleItemCount = search.layoutManager.getChildCount();
        search.totalItemCount = search.layoutManager.getItemCount();
        search.firstVisibleItem = search.layoutManager.findFirstVisibleItemPosition();

        // the last item of the list has come into view
        if ((search.firstVisibleItem + search.visibleItemCount) == search.totalItemCount) {
            // Skips an empty list. For example, with first item 7, 3 visible and 10 in total, the
            // end is reached and a fetch may start.
            if (search.totalItemCount != 0) {

                // markSearched records the count before the task starts, so later scroll events at
                // the same end don't start a second fetch for that count.
                if (Search.searchAdapter.isNotSearched("" + Search.searchAdapter.getSearchedCount())) {
                    Search.searchAdapter.markSearched("" + Search.searchAdapter.getSearchedCount());
                    if (search.noteSearchTask != null) search.noteSearchTask.cancel(true);
                    search.noteSearchTask = new FilterTask(search);
                    search.noteSearchTask.execute();
                }

            }

        }

    }
}
}
