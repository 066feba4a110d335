/*
 * Pager listener that clears the highlight text view's selection on every pager scroll-state
 * change, whether dragging, settling or idle. Page-scrolled and page-selected events are ignored.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class ClearSelectionPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final HighlightPopup owner;

    ClearSelectionPageListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        owner.textView.clearSelection();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) { }
}
