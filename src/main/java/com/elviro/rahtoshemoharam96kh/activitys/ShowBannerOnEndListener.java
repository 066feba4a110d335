/*
 * Ends the add-favourite animation chain. When the slide-up starts, the banner gets its tab
 * background; when it ends, the marker view is set to GONE so it takes no space.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;

import com.elviro.rahtoshemoharam96kh.R;

class ShowBannerOnEndListener implements Animation.AnimationListener {
    final FavoriteClickListener owner;

    ShowBannerOnEndListener(FavoriteClickListener owner) {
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
        owner.bannerView.setBackgroundResource(R.drawable.tabs_top);
    }
}
