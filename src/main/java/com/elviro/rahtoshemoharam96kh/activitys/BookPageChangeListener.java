/*
 * Tracks the pager's selected book on the first page, storing its name and icon in activity fields
 * that the open, search and download handlers read.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class BookPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    FirstPageColected activity;

    BookPageChangeListener(FirstPageColected activity) {
        this.activity = activity;
    }

    // remembers the book of the selected page
    @Override
    public void onPageSelected(int position) {

        // The position indexes both lists, so bookNames and bookIcons must line up with the pager
        // pages.
        activity.lastBookName = activity.bookNames.get(position);
        activity.lastBookIcon = activity.bookIcons.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
