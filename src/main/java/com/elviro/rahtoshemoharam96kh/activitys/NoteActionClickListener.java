package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

/**
 * Turns the note search bar on or off.
 */
class NoteActionClickListener implements View.OnClickListener {
    final ShowAllNote note;

NoteActionClickListener(ShowAllNote note) {
    this.note = note;
}

@Override
public void onClick(View view) {
    note.goBack();
}
}
