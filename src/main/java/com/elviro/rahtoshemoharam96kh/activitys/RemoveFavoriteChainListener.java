/*
 * Chains the remove-favourite marker animations. When the slide-down ends, the stored slide-up
 * starts on the marker view of the owning click listener.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.animation.Animation;

class RemoveFavoriteChainListener implements Animation.AnimationListener {
    final FavoriteClickListener owner;
    final Animation nextAnimation;

    RemoveFavoriteChainListener(FavoriteClickListener owner, Animation nextAnimation) {
        this.owner = owner;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The slide-up's own listener clears the banner and then hides the marker.
        owner.itemView.startAnimation(nextAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
