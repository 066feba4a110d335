/*
 * Click handler on the About screen that returns to FirstPageColected with G.gridColumns as the
 * select_tab extra, then finishes About.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class AboutHomeClickListener implements View.OnClickListener {
    final About about;

AboutHomeClickListener(About about) {
    this.about = about;
}

@Override
public void onClick(View view) {
    Intent home = new Intent(about, FirstPageColected.class);
    home.putExtra("select_tab", G.gridColumns);
    // CLEAR_TOP closes any activities above an existing FirstPageColected in the task.
    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    about.startActivity(home);
    about.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    about.finish();
}
}
