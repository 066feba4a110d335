/*
 * Ends the report confirmation once the snack has slid back down: the form card shows again, the
 * snack hides and the report screen closes.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class SnackSlideDownListener implements Animation.AnimationListener {
    CommentResponseListener parent;

    SnackSlideDownListener(CommentResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.parent.bugsReport.sendBugCard.setVisibility(View.VISIBLE);
        this.parent.bugsReport.snackView.setVisibility(View.GONE);
        // With a source name the screen just finishes and returns to its caller. Otherwise it
        // restarts the first page with the select_tab extra and a fade, then finishes, so back
        // does not return to the report.
        if (this.parent.bugsReport.sourceName != null) {
            this.parent.bugsReport.finish();
        } else {
            Intent intent = new Intent(this.parent.bugsReport, FirstPageColected.class);
            intent.putExtra("select_tab", G.gridColumns);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.parent.bugsReport.startActivity(intent);
            this.parent.bugsReport.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            this.parent.bugsReport.finish();
        }

    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
