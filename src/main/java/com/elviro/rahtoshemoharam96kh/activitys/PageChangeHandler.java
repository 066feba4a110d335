package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Page-change callback that drops the current selection when the pager settles on another page.
 */
class PageChangeHandler implements android.support.v4.view.fb {
    final HighlightPopup owner;

    PageChangeHandler(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void a(int p1) {
        owner.textView.clearSelection();
    }

    @Override
    public void a(int p1, float p2, int p3) { }

    @Override
    public void b(int p1) { }
}
