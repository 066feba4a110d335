package custom_textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Page text view whose text can be selected: selectText marks a range with a SelectionSpan and
 * draws two handles that can be dragged to widen or narrow it, telling a SelectionCallback.
 */
public class SelectableTextView extends TextView {
    private static final int HANDLE_COLOR = 0xFF546E7A;

    private final SelectionInfo selection = new SelectionInfo();
    private final SelectionController controller = new SelectionController();
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SelectionCallback callback;
    /**
     * Used when a selection has colour 0, which counts as no colour.
     */
    private int defaultSelectionColor = 0xFFC4C4C4;
    /** 0 no drag, 1 dragging the handle at selection.start, 2 the one at selection.end. */
    private int dragging;
    /** Distance from the touch point to the middle of the dragged handle's line. */
    private float grabOffsetY;

    public SelectableTextView(Context context) {
        super(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCursorStateChangedListener(SelectionCallback callback) {
        this.callback = callback;
    }

    /** Colour given to the next selection, and to this one while it has no colour of its own. */
    public void setDefaultSelectionColor(int color) {
        defaultSelectionColor = color;
    }

    public SelectionController getSelectionController() {
        return controller;
    }

    public SelectionInfo getCursorSelection() {
        return selection;
    }

    /** Colour chosen for the current selection, or the default selection colour. */
    @Override
    public int getHighlightColor() {
        // A colour of 0 counts as none and falls back to the default.
        return selection.color != 0 ? selection.color : defaultSelectionColor;
    }

    /** Text offset under the point (x, y) in view coordinates. */
    public int getCharOffset(int x, int y) {
        // Negative results, such as -1 when there is no layout yet, become 0.
        return Math.max(0, getOffsetForPosition(x, y));
    }

    /** Selects the text between start and end (in either order) and shows its handles. */
    public void selectText(int start, int end) {
        // Offsets are kept within 0..length(). start may end up after end; readers take min and
        // max.
        selection.start = clamp(start);
        selection.end = clamp(end);
        // A new selection always takes the current default colour and starts unhighlighted.
        selection.color = defaultSelectionColor;
        selection.highlighted = false;
        selection.visible = true;
        // The spans are on the text before the callbacks run.
        refreshSelection();
        if (callback != null) {
            callback.onSelectionStarted(this);
            callback.onCursorShown(this);
        }
    }

    /** Hides the selection and its handles; its range and colour stay readable. */
    public void removeSelection() {
        // Saved so that onCursorHidden fires only when a shown selection is hidden, never twice.
        boolean wasShowing = selection.visible;
        selection.visible = false;
        // Hiding also ends any handle drag in progress.
        dragging = 0;
        refreshSelection();
        if (wasShowing && callback != null) callback.onCursorHidden(this);
    }

    /** Hides the selection and forgets its range, colour and highlighted mark. */
    public void clearSelection() {
        // Runs before the fields are zeroed, so an onCursorHidden listener can still read the old
        // range.
        removeSelection();
        selection.start = 0;
        selection.end = 0;
        selection.color = 0;
        selection.highlighted = false;
    }

    private int clamp(int offset) {
        // With length 10, 15 becomes 10 and -3 becomes 0.
        return Math.max(0, Math.min(offset, length()));
    }

    /** Puts the selection's spans on the text again (or only removes them when hidden). */
    private void refreshSelection() {
        CharSequence text = getText();
        // Spans can only be set on Spannable text, so the text is set again as SPANNABLE and read
        // back.
        if (!(text instanceof Spannable)) {
            setText(text, BufferType.SPANNABLE);
            text = getText();
        }
        Spannable spannable = (Spannable) text;
        // Old spans are removed first, so the text never holds more than one selection.
        for (SelectionSpan span : spannable.getSpans(0, spannable.length(), SelectionSpan.class))
            spannable.removeSpan(span);
        for (CursorSpan span : spannable.getSpans(0, spannable.length(), CursorSpan.class))
            spannable.removeSpan(span);
        // Clamped again because the text may have changed length since start and end were set.
        int min = clamp(Math.min(selection.start, selection.end));
        int max = clamp(Math.max(selection.start, selection.end));
        // A hidden or empty range (max == min) only has its spans removed.
        if (selection.visible && max > min) {
            int color = getHighlightColor();
            // Keeps alpha and scales each channel by 3/4, e.g. 0xFFC4C4C4 gives 0xFF939393.
            int dark = Color.argb(Color.alpha(color), Color.red(color) * 3 / 4,
                    Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4);
            spannable.setSpan(new SelectionSpan(color), min, max, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CursorSpan(dark), min, min + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For a one-character selection the first CursorSpan already covers both ends, so no
            // second span is added.
            if (max - 1 > min)
                spannable.setSpan(new CursorSpan(dark), max - 1, max, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Redraws so the handles appear or vanish even when only visibility changed.
        invalidate();
    }

    private float handleRadius() {
        // 7 dp in pixels; at density 2 this is 14 px.
        return 7 * getResources().getDisplayMetrics().density;
    }

    /** x of an offset in content coordinates (view coordinates plus scroll). */
    private float offsetX(int offset) {
        Layout layout = getLayout();
        // Returns 0 until the view has a layout.
        return layout == null ? 0 : getTotalPaddingLeft() + layout.getPrimaryHorizontal(clamp(offset));
    }

    /** y of the top or bottom of an offset's line in content coordinates. */
    private float offsetY(int offset, boolean top) {
        Layout layout = getLayout();
        if (layout == null) return 0;
        int line = layout.getLineForOffset(clamp(offset));
        return getTotalPaddingTop() + (top ? layout.getLineTop(line) : layout.getLineBottom(line));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Handles are drawn only for a visible selection on laid-out text.
        if (!selection.visible || getLayout() == null) return;
        drawHandle(canvas, selection.start);
        drawHandle(canvas, selection.end);
    }

    /** A bar beside the line at the offset, with a round knob under it to drag. */
    private void drawHandle(Canvas canvas, int offset) {
        float radius = handleRadius();
        float x = offsetX(offset);
        float bottom = offsetY(offset, false);
        handlePaint.setColor(HANDLE_COLOR);
        // The bar is a third of the knob radius wide.
        handlePaint.setStrokeWidth(radius / 3);
        canvas.drawLine(x, offsetY(offset, true), x, bottom, handlePaint);
        // The knob's centre is one radius below the line's bottom, so it sits just under the text.
        canvas.drawCircle(x, bottom + radius, radius, handlePaint);
    }

    /** 1 or 2 when (x, y) in content coordinates is on the start or end knob, else 0. */
    private int handleAt(float x, float y) {
        // A touch within three radii of a knob's centre grabs it, e.g. 42 px at density 2.
        float reach = handleRadius() * 3;
        float dStart = distanceToKnob(selection.start, x, y);
        float dEnd = distanceToKnob(selection.end, x, y);
        if (Math.min(dStart, dEnd) > reach) return 0;
        // The nearer knob wins; on a tie the start handle does.
        return dStart <= dEnd ? 1 : 2;
    }

    private float distanceToKnob(int offset, float x, float y) {
        return (float) Math.hypot(x - offsetX(offset), y - (offsetY(offset, false) + handleRadius()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scroll is added to turn view coordinates into the content coordinates used by offsetX
        // and offsetY.
        float x = event.getX() + getScrollX();
        float y = event.getY() + getScrollY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = selection.visible && getLayout() != null ? handleAt(x, y) : 0;
                if (dragging == 0) break;
                int held = dragging == 1 ? selection.start : selection.end;
                // Keeps the gap between the finger and the middle of the held line, so the handle
                // does not jump to the finger's row when the drag starts.
                grabOffsetY = y - (offsetY(held, true) + offsetY(held, false)) / 2;
                // Stops parents, such as a scroll view or pager, from taking the gesture during a
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (callback != null) callback.onSelectionStarted(this);
                // Returning true is what delivers the MOVE and UP events of this gesture here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) break;
                // Uses view coordinates without scroll, which is what getOffsetForPosition takes.
                // Dragging past the other handle is allowed; start and end then swap roles only
                // when read through min and max.
                int offset = getCharOffset((int) event.getX(), (int) (event.getY() - grabOffsetY));
                // Nothing is redrawn or reported unless the offset actually changed.
                if (offset != (dragging == 1 ? selection.start : selection.end)) {
                    if (dragging == 1) selection.start = offset;
                    else selection.end = offset;
                    refreshSelection();
                    if (callback != null) callback.onSelectionMoved(this, controller.getStartX(),
                            controller.getStartY(), controller.getEndX(), controller.getEndY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) break;
                dragging = 0;
                // Lets the parent intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (callback != null) callback.onSelectionEnded(this);
                return true;
        }
        // Touches away from a handle go to TextView, so clickable spans and scrolling keep
        // working.
        return super.onTouchEvent(event);
    }

    /** Range, colour and state of the view's current selection. */
    public class SelectionInfo {
        /**
         * start and end may be in either order. A color of 0 means the view's default is used.
         */
        int start, end, color;
        boolean highlighted, visible;

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public int getColor() {
            return color;
        }

        /** Sets the selection's colour and repaints it in that colour. */
        public void setColor(int color) {
            this.color = color;
            // Repaints at once, but the colour only shows while the selection is visible.
            refreshSelection();
        }

        /** True when the selection is to be saved as a highlight. */
        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            // Does not repaint; only the saved state changes.
            this.highlighted = highlighted;
        }

        public boolean isVisible() {
            return visible;
        }

        /** Shows or hides the selection and its handles. */
        public void setVisible(boolean visible) {
            this.visible = visible;
            refreshSelection();
        }
    }

    /** On-screen pixel positions of the selection's first and last character, to place a popup. */
    public class SelectionController {
        public boolean isShowing() {
            return selection.visible;
        }

        public int getStartX() {
            // min and max make "start" the earlier offset, whichever handle was dragged.
            return screenOrigin()[0] + (int) offsetX(Math.min(selection.start, selection.end));
        }

        /** Top of the line where the selection starts. */
        public int getStartY() {
            return screenOrigin()[1] + (int) offsetY(Math.min(selection.start, selection.end), true);
        }

        public int getEndX() {
            return screenOrigin()[0] + (int) offsetX(Math.max(selection.start, selection.end));
        }

        /** Bottom of the line where the selection ends. */
        public int getEndY() {
            return screenOrigin()[1] + (int) offsetY(Math.max(selection.start, selection.end), false);
        }

        private int[] screenOrigin() {
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            // offsetX and offsetY are in content coordinates, so the scroll is taken off the
            // view's on-screen origin.
            origin[0] -= getScrollX();
            origin[1] -= getScrollY();
            return origin;
        }
    }
}
