/*
 * Swipe-to-refresh handler that reloads the owner's book by the stored id. It turns the refresh
 * spinner off as soon as reloadBook returns.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class RefreshBookListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final new_About_Book owner;
    final String bookId;

    RefreshBookListener(new_About_Book owner, String bookId) {
        this.owner = owner;
        this.bookId = bookId;
    }

    @Override
    public void onRefresh() {
        owner.reloadBook(bookId);
        owner.refreshLayout.setRefreshing(false);
    }
}
