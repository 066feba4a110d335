package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Hides the note snack when it runs.
 */
class NoteSnackHideRunnable implements Runnable {
    final ShowAllNote note;

NoteSnackHideRunnable(ShowAllNote note) {
    this.note = note;
}

@Override
public void run() {
    // No check is made here; hideSnack runs whenever this is posted.
    note.hideSnack();
}
}
