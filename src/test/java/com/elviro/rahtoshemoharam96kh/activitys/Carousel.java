/*
 * Finds a cover view in the home ViewPager by book id. The book's index in bookNames is the
 * on-screen slot wanted, and a child page's slot is the number of sibling pages whose left edge is
 * further left, so child order does not need to match on-screen order.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

/** The home carousel's covers as a user sees them: left to right in the order of bookNames. */
final class Carousel {

    private Carousel() {
    }

    static View cover(Activity home, String book) {
        ViewPager pager = home.findViewById(R.id.viewpagerTop);
        int position = ((FirstPageColected) home).bookNames.indexOf(book);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            int at = 0;
            for (int j = 0; j < pager.getChildCount(); j++) {
                at += pager.getChildAt(j).getLeft() < page.getLeft() ? 1 : 0;
            }
            if (at == position) {
                return page.findViewById(R.id.item_icon);
            }
        }
        // A book missing from bookNames gives index -1, which no slot matches, so the search ends
        // here.
        throw new AssertionError("no cover for " + book);
    }
}
