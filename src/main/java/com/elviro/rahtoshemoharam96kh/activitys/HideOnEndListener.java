/*
 * Ends the remove-favourite animation chain. When the slide-up starts, the banner background is
 * cleared; when it ends, the marker view is set to GONE so it takes no space.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;

class HideOnEndListener implements Animation.AnimationListener {
    final FavoriteClickListener owner;

    HideOnEndListener(FavoriteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.itemView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.bannerView.setBackgroundDrawable(null);
    }
}
