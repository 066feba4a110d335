/*
 * SelectionCallback for one page's SelectableTextView that shows a floating action popup when a
 * cursor appears or a drag selection ends. showHighlightPopup reads the selection end points,
 * positions the window from the host adapter's touch point and wires each control to a listener
 * class that holds this object. The color listeners set the selection color and the highlighted
 * flag, which SaveOnDismissListener reads to persist the highlight when the window closes. Share,
 * copy, search and note all read the same selection range. host.touchX and touchY are shared with
 * the adapter and rewritten here for drag selections.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.R;

import custom_textview.SelectableTextView;
import custom_textview.SelectionCallback;

import java.util.ArrayList;

class HighlightPopup implements SelectionCallback {
    final BookPagerAdapter host;
    final SelectableTextView textView;
    /**
     * The index selects this page's entry in host.pages, which the save listeners use as the page
     * number and store key.
     */
    final int index;
    final TextView titleView, pageView;

    /**
     * Holds the last selection rectangle. onSelectionMoved updates it, but showHighlightPopup
     * overwrites it from the selection controller before using it.
     */
    int right, bottom, left, top;

    HighlightPopup(BookPagerAdapter host, SelectableTextView textView, int index, TextView titleView, TextView pageView) {
        this.host = host;
        this.textView = textView;
        this.index = index;
        this.titleView = titleView;
        this.pageView = pageView;
        right = 0;
        bottom = 0;
        left = 0;
        top = 0;
    }

    @Override
    public void onSelectionStarted(View view) {
        // intentionally no-op
    }

    @Override
    public void onSelectionMoved(View view, int l, int t, int r, int b) {
        this.right = r;
        this.bottom = b;
        this.top = t;
        this.left = l;
    }

    /**
     * Clears every marker's background and then sets a drawable on the one at idx, so a single
     * marker shows as chosen. The yellow, red, green, blue list order built in showHighlightPopup
     * matches cases 0 to 3. An idx outside 0 to 3 leaves every marker cleared, and otherwise
     * markers must hold at least idx+1 items.
     */
    public void updateColorMarkers(final ArrayList<ImageView> markers, int idx) {
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setBackgroundDrawable(null);
        }
        switch (idx) {
            case 0: markers.get(idx).setBackgroundResource(R.drawable.yellow_d); break;
            case 1: markers.get(idx).setBackgroundResource(R.drawable.red_d); break;
            case 2: markers.get(idx).setBackgroundResource(R.drawable.green_b); break;
            case 3: markers.get(idx).setBackgroundResource(R.drawable.blue_b); break;
        }
    }

    /**
     * fromCursor is true when opened by a cursor tap, false at the end of a drag selection;
     * withTopOffset chooses whether host.topOffset is subtracted in the selection case.
     */
    public void showHighlightPopup(boolean fromCursor, boolean withTopOffset) {
        left = textView.getSelectionController().getStartX();
        top = textView.getSelectionController().getStartY();
        right = textView.getSelectionController().getEndX();
        bottom = textView.getSelectionController().getEndY();
        // A zero coordinate is treated as unset and takes the other end's value, so left 0 and
        // right 250 make both 250.
        if (left == 0) left = right;
        if (top == 0) top = bottom;
        View popupView = ((LayoutInflater) host.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.highlite_popup, null, false);

        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                0,
                0,
                true
        );
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        Rect visibleFrame = new Rect();
        View contentView = host.activity.getWindow().getDecorView();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);

        int topInset = visibleFrame.top;
        int y = host.touchY;

        // For a selection, centre horizontally between start and end, e.g. left 100 and right
        // 300 give touchX 200.
        if (!fromCursor) {
            host.touchX = Math.abs(right - left) / 2 + Math.min(right, left);
            // If the selection's upper edge is at or above 64 pixels, the earlier touchY is kept
            // instead of that edge.
            host.touchY = Math.min(bottom, top) <= 64 ? host.touchY : Math.min(bottom, top);
        }

        int popupY;
        if (fromCursor) {
            // In the cursor case the popup sits one tenth of the screen height above the touch
            // point, less host.topOffset. For example, touchY 900, topOffset 100 and screenHeight
            // 2000 give 600.
            popupY = host.touchY - host.topOffset - host.activity.screenHeight / 10;
        } else {
            int offset = withTopOffset ? host.topOffset : 0;
            // The modulo folds a point beyond one screen back into range. For example, touchY
            // 2500, no offset and screenHeight 2000 give 2300 % 2000 = 300.
            popupY = (host.touchY - offset - host.activity.screenHeight / 10) % host.activity.screenHeight;
        }
        // Any result at or below 5, including negative remainders, falls back to one tenth of the
        // screen height.
        if (popupY <= 5) popupY = host.activity.screenHeight / 10;

        // The popup's left edge sits one sixth of the screen width left of touchX. For example,
        // touchX 600 and screenWidth 1200 give x 400.
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, host.touchX - host.activity.screenWidth / 6, popupY);
        // Every dismissal of this window, whether from close, note or a touch outside, runs
        // SaveOnDismissListener.
        popupWindow.setOnDismissListener(new SaveOnDismissListener(this));

        final ImageView red = (ImageView) popupView.findViewById(R.id.h_red);
        final ImageView yellow = (ImageView) popupView.findViewById(R.id.h_yellow);
        final ImageView green = (ImageView) popupView.findViewById(R.id.h_green);
        final ImageView blue = (ImageView) popupView.findViewById(R.id.h_blue);
        final ImageView close = (ImageView) popupView.findViewById(R.id.h_close);

        final ArrayList<ImageView> markers = new ArrayList<>();
        markers.add(yellow);
        markers.add(red);
        markers.add(green);
        markers.add(blue);

        // Each color listener receives the close icon as the marker it reveals, plus popupView so
        // it can resize the top frames.
        yellow.setOnClickListener(new YellowColorListener(this, markers, close, popupView));
        red.setOnClickListener(new RedColorListener(this, markers, close, popupView));
        green.setOnClickListener(new GreenColorListener(this, markers, close, popupView));
        blue.setOnClickListener(new BlueColorListener(this, markers, close, popupView));
        close.setOnClickListener(new ClosePopupListener(this, popupWindow, popupView));

        Button share = (Button) popupView.findViewById(R.id.popup_share);
        Button copy = (Button) popupView.findViewById(R.id.popup_copy);
        Button note = (Button) popupView.findViewById(R.id.popup_note);
        Button search = (Button) popupView.findViewById(R.id.popup_search);

        share.setOnClickListener(new ShareSelectionListener(this));
        copy.setOnClickListener(new CopySelectionListener(this));
        search.setOnClickListener(new SearchSelectionListener(this));
        note.setOnClickListener(new SaveNoteListener(this, popupWindow));
    }

    @Override
    public void onCursorShown(View view) {
        showHighlightPopup(true, true);
        // A new pager listener is added each time the cursor is shown, and each one clears the
        // selection on scroll-state changes.
        host.activity.pager.addOnPageChangeListener(new ClearSelectionPageListener(this));
    }

    @Override
    public void onCursorHidden(View view) { }

    @Override
    public void onSelectionEnded(View view) {
        showHighlightPopup(false, false);
    }
}
