package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

/**
 * Turns the note search bar on or off.
 */
class NoteBackClickListener implements View.OnClickListener {
    final ShowAllNote note;

NoteBackClickListener(ShowAllNote note) {
    this.note = note;
}

@Override
public void onClick(View view) {
    note.goBack();
}
}
