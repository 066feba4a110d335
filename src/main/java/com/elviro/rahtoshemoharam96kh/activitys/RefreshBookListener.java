package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Pull-to-refresh reloads this book and then stops the refresh spinner.
 */
class RefreshBookListener implements android.support.v4.widget.dz {
    final new_About_Book owner;
    final String bookId;

    RefreshBookListener(new_About_Book owner, String bookId) {
        this.owner = owner;
        this.bookId = bookId;
    }

    @Override
    public void a() {
        owner.reloadBook(bookId);
        owner.refreshLayout.setRefreshing(false);
    }
}
