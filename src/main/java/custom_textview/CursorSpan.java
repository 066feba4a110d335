package custom_textview;

import android.text.style.BackgroundColorSpan;

/**
 * Darker background a SelectableTextView puts on the first and last character of its selection,
 * where the drag handles sit.
 */
public class CursorSpan extends BackgroundColorSpan {
    /**
     * refreshSelection passes the selection colour with each channel cut to three quarters.
     */
    public CursorSpan(int color) {
        super(color);
    }
}
