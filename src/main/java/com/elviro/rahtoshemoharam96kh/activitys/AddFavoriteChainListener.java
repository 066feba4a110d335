/*
 * Chains the add-favourite marker animations. When the first animation ends, the stored second
 * animation starts on the marker view held by the owning click listener.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.animation.Animation;

class AddFavoriteChainListener implements Animation.AnimationListener {
    final FavoriteClickListener owner;
    final Animation nextAnimation;

    AddFavoriteChainListener(FavoriteClickListener owner, Animation nextAnimation) {
        this.owner = owner;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The second animation's own listener decides what happens after it finishes.
        owner.itemView.startAnimation(nextAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
