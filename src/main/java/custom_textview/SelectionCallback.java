package custom_textview;

import android.view.View;

/**
 * Told by a SelectableTextView when a selection starts, moves, shows its handles, hides them and
 * ends after a handle drag. Coordinates are on-screen pixels of the selection's start and end.
 */
public interface SelectionCallback {
    /**
     * Fires from selectText and again at the start of each handle drag.
     */
    void onSelectionStarted(View view);

    /**
     * Fires only during a handle drag, after the range has changed and been redrawn.
     */
    void onSelectionMoved(View view, int startX, int startY, int endX, int endY);

    void onCursorShown(View view);

    void onCursorHidden(View view);

    void onSelectionEnded(View view);
}
