package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the library's site in the browser.
 */
class DownloadClickListener implements View.OnClickListener {
    final About about;

    DownloadClickListener(About about) {
        this.about = about;
    }

    @Override
    public void onClick(View v) {
        // startActivity throws ActivityNotFoundException if no app can open an http link.
        about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://library.example/")));
    }
}
