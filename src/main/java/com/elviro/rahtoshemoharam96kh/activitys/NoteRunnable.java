package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Hides the note search bar when it runs.
 */
class NoteRunnable implements Runnable {
    final ShowAllNote note;

NoteRunnable(ShowAllNote note) {
    this.note = note;
}

@Override
public void run() {
    note.hideSnack();
}
}
