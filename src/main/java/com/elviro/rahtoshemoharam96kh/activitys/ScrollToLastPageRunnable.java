/*
 * Moves the book pager to its last page, taken as the icon list size minus one.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class ScrollToLastPageRunnable implements Runnable {
    FirstPageColected activity;

    ScrollToLastPageRunnable(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bookPager.setCurrentItem(activity.bookIcons.size() - 1);
    }
}
