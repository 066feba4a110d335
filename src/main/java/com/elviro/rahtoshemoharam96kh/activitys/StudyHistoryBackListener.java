/*
 * Back-button handler on Study_History. It opens FirstPageColected with G.gridColumns as
 * "select_tab", clears the screens above it, plays the fade pair and finishes the history screen.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class StudyHistoryBackListener implements android.view.View.OnClickListener {
    final Study_History owner;

    StudyHistoryBackListener(Study_History owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, FirstPageColected.class);
        intent.putExtra("select_tab", G.gridColumns);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(intent);
        owner.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        owner.finish();
    }
}
