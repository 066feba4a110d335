/*
 * First half of the snack animation: it hides the form card while the snack slides up, then starts
 * the stored slide-down animation on the snack.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;

class SnackSlideUpListener implements Animation.AnimationListener {
    Animation animation;
    CommentResponseListener parent;

    SnackSlideUpListener(CommentResponseListener parent, Animation animation) {
        this.parent = parent;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // INVISIBLE keeps the card's layout space, so the rest of the screen does not shift.
        this.parent.bugsReport.sendBugCard.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.parent.bugsReport.snackView.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
