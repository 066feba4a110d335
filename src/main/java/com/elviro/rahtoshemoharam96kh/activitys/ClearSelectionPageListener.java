package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Page-change callback that drops the current selection when the pager settles on another page.
 */
class ClearSelectionPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final HighlightPopup owner;

    ClearSelectionPageListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int p1) {
        owner.textView.clearSelection();
    }

    @Override
    public void onPageScrolled(int p1, float p2, int p3) { }

    @Override
    public void onPageSelected(int p1) { }
}
