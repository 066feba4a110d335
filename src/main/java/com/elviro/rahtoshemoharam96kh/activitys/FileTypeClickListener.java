/*
 * Holds a file path and, on click, tests it for ".txt" or ".pdf". Because the test is indexOf > 0,
 * a path that starts with the extension counts as no match.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class FileTypeClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final String path;

    FileTypeClickListener(BookPagerAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        if ((path.indexOf(".txt")) > 0) {

        } else if (path.indexOf(".pdf") > 0) {

        }
    }
};
