package custom_textview;

import android.text.style.BackgroundColorSpan;

/**
 * Background colour a SelectableTextView puts over its current selection.
 */
public class SelectionSpan extends BackgroundColorSpan {
    /**
     * The colour is getHighlightColor() at the time of the last refresh.
     */
    public SelectionSpan(int color) {
        super(color);
    }
}
