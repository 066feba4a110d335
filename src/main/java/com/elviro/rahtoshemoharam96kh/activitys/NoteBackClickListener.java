package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

/**
 * Back button: goes back one level, as the back key does.
 */
class NoteBackClickListener implements View.OnClickListener {
    final ShowAllNote note;

NoteBackClickListener(ShowAllNote note) {
    this.note = note;
}

@Override
public void onClick(View view) {
    // Delegates to goBack so the button and the back key behave alike.
    note.goBack();
}
}
