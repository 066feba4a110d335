package HelperClass;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is struck through by a line.
 */
public class LinedTextView extends TextView {
    public LinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR-ing keeps the paint flags already set and adds only strike-through.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
