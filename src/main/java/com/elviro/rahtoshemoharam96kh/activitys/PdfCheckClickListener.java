/*
 * Holds a file path and, on click, checks it for ".txt" and then ".pdf". Because the test is
 * indexOf > 0, a path that begins with the extension is not matched.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class PdfCheckClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final String path;

    PdfCheckClickListener(BookPagerAdapter owner, String path) {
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
