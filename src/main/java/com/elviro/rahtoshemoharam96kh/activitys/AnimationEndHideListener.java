/*
 * Animation callback for the reader screen that hides its snack view once an animation on it ends;
 * it ignores animation start and repeat.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndHideListener implements Animation.AnimationListener {
   final Showbook activity;

   AnimationEndHideListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // GONE rather than INVISIBLE, so the hidden snack no longer takes layout space.
      activity.snackView.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
