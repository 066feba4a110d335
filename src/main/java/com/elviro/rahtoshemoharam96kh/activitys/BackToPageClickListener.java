package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

/**
 * Return button after a link jump. It goes back to the page given by the link's page value and
 * hides the jump UI.
 */
class BackToPageClickListener implements View.OnClickListener {
    /**
     * parent supplies the page to return to and, through owner, the activity whose views are
     * reset.
     */
    final LinkModeClickListener parent;

    BackToPageClickListener(LinkModeClickListener parent) {
        this.parent = parent;
    }

    /**
     * Integer.valueOf throws NumberFormatException when the page is not a number.
     */
    @Override
    public void onClick(View v) {
        // The page number is normalised through Integer.valueOf. If it is missing from
        // pageNames, indexOf returns -1.
        parent.owner.activity.pager.setCurrentItem(parent.owner.activity.pageNames.indexOf("" + Integer.valueOf(parent.page)));
        // The overlay and the return button are hidden together, ending the jump state.
        parent.owner.activity.resultLayout.setVisibility(View.GONE);
        parent.owner.activity.backToPageLayout.setVisibility(View.GONE);
    }
}
