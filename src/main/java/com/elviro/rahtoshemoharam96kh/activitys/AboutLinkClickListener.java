/*
 * Starts About with the "name" extra set to "paj" and finishes the first-page activity, removing
 * it from the back stack, just as the other About handler does.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class AboutLinkClickListener implements View.OnClickListener {
    FirstPageColected activity;

    AboutLinkClickListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent aboutIntent = new Intent(activity, About.class);
        aboutIntent.putExtra("name", "paj");
        activity.startActivity(aboutIntent);
        activity.finish();
    }
}
