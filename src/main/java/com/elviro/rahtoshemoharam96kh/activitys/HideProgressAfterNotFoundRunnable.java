/*
 * Posted two seconds after an empty search result by SearchResultsListener, it hides the not-found
 * snack on the activity.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class HideProgressAfterNotFoundRunnable implements Runnable {
    final SearchResultsListener parent;

    HideProgressAfterNotFoundRunnable(SearchResultsListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.activity.hideSnack();
    }
}
