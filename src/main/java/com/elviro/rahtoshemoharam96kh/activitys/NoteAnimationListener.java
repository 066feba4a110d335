package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the snack only once its animation has ended, so the animation stays visible while it
 * plays.
 */
class NoteAnimationListener implements Animation.AnimationListener {
    final ShowAllNote note;

NoteAnimationListener(ShowAllNote note) {
    this.note = note;
}

@Override
public void onAnimationStart(Animation animation) {
}

@Override
public void onAnimationEnd(Animation animation) {
    note.snackView.setVisibility(View.GONE);
}

@Override
public void onAnimationRepeat(Animation animation) {
}
}
