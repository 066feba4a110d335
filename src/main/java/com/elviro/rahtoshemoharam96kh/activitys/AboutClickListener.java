/*
 * Opens the About screen from the first page, passing the "name" extra "paj", and finishes the
 * first page so it leaves the back stack.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    FirstPageColected activity;

    AboutClickListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent about = new Intent(activity, About.class);
        about.putExtra("name", "paj");
        activity.startActivity(about);
        activity.finish();
    }
}
