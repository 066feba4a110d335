/*
 * Exercises text markup on the first reader page of book 1031 by dispatching touch events at
 * character positions taken from the TextView's Layout. After each action, the latest PopupWindow
 * recorded by Robolectric's application shadow is read and its buttons are clicked. Results are
 * checked in three places: the BackgroundColorSpans on the page text, the highlite table read
 * through ReaderTest.sql, and the notes tab of the Lists screen. The stored colour ids are 1, 2
 * and 3 for yellow, red and green, as the row asserts show. A row that is removed stays in the
 * table with the action "delete".
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import custom_textview.SelectableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Marking up a page of the reader: select, highlight, edit, note, copy, share and search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkupTest {

    /**
     * These ARGB values are compared with span backgrounds. The rows store the colour ids, not
     * these values.
     */
    private static final int YELLOW = Color.parseColor("#ffdc8e");
    private static final int RED = Color.parseColor("#fcb495");
    private static final int GREEN = Color.parseColor("#c0e09b");

    /** The first page of book 1031, opened from home; the first words shown are "نامه‌های کوفه". */
    private static SelectableTextView firstPage(Showbook book) {
        // Picks the view tagged "textView" plus the pager's current index, which is the page on
        // screen.
        return (SelectableTextView) ReaderTest.page(book, "textView", 0);
    }

    /** Middle of the character at offset, in the view's coordinates. */
    private static float[] at(TextView tv, int offset) {
        Layout l = tv.getLayout();
        int line = l.getLineForOffset(offset);
        // x is the midpoint between the edges that getPrimaryHorizontal gives for the offset and
        // the next character, so it is correct for right-to-left text whose next edge lies to the
        // left. For example, with edges at 300 and 280 and left padding 16, x is 306. Total
        // padding turns Layout coordinates into view coordinates, and y is the middle of the
        // character's line.
        return new float[]{tv.getTotalPaddingLeft() + (l.getPrimaryHorizontal(offset) + l.getPrimaryHorizontal(offset + 1)) / 2,
                tv.getTotalPaddingTop() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f};
    }

    private static void touch(View v, int action, float[] p) {
        long t = SystemClock.uptimeMillis();
        // The down time and event time are equal, and meta state is 0. Each call obtains a new
        // event.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p[0], p[1], 0));
    }

    private static int offset(TextView tv, String word) {
        // Returns -1 when the word is absent. Callers add 1, which would then aim at offset 0.
        return tv.getText().toString().indexOf(word);
    }

    /** A finger held on the word until the long press fires, then lifted. */
    static void holdOn(SelectableTextView tv, String word) {
        // Adding 1 puts the touch inside the word's first character, not on its boundary with the
        // previous one.
        float[] p = at(tv, offset(tv, word) + 1);
        touch(tv, MotionEvent.ACTION_DOWN, p);
        // The finger stays down past the long-press timeout, so the long-press callback fires
        // before ACTION_UP arrives.
        AppHost.idle(ViewConfiguration.getLongPressTimeout() + 100);
        touch(tv, MotionEvent.ACTION_UP, p);
        AppHost.idle(100);
    }

    static void tapOn(SelectableTextView tv, String word) {
        float[] p = at(tv, offset(tv, word) + 1);
        touch(tv, MotionEvent.ACTION_DOWN, p);
        // Down and up with no wait between them is shorter than a long press, so it counts as a
        // tap. The 300 ms idle afterwards lets its result show.
        touch(tv, MotionEvent.ACTION_UP, p);
        AppHost.idle(300);
    }

    static PopupWindow popup() {
        // Returns the popup shown most recently, even after it is dismissed, which is why
        // isShowing is checked on it and an unchanged instance shows that no new popup opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void press(int id) {
        popup().getContentView().findViewById(id).performClick();
        AppHost.idle(100);
    }

    /** Long press, a colour, and a tap beside the popup, which closes it. */
    static void highlight(SelectableTextView tv, String word, int colour) {
        holdOn(tv, word);
        press(colour);
        popup().dismiss();
        AppHost.idle(100);
    }

    static String selected(TextView tv) {
        // Start and end can come in either order once a handle has been dragged, so min and max
        // build the substring.
        SelectableTextView.SelectionInfo s = ((SelectableTextView) tv).getCursorSelection();
        return tv.getText().toString().substring(Math.min(s.getStart(), s.getEnd()), Math.max(s.getStart(), s.getEnd()));
    }

    /** The background the page paints over exactly this text, or 0. */
    static int paint(TextView tv, String text) {
        Spanned shown = (Spanned) tv.getText();
        int colour = 0;
        for (BackgroundColorSpan span : shown.getSpans(0, shown.length(), BackgroundColorSpan.class)) {
            // Only a span covering exactly this text counts; a span over a longer range does not.
            // If several spans match, the last one wins.
            if (shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().equals(text)) {
                colour = span.getBackgroundColor();
            }
        }
        return colour;
    }

    static String rows(Showbook book) {
        // Joins every row as text|colour id|action|note, separated by ';'. group_concat gives SQL
        // NULL when the table is empty, so sql returns null then.
        return ReaderTest.sql(book, "select group_concat(HighliteText||'|'||HighliteColor||'|'||Action||'|'||Note, ';') from highlite");
    }

    /** The book's Lists screen on its notes tab, as the reader's list button opens it. */
    static RecyclerView notesList(Showbook book) {
        book.findViewById(R.id.list).performClick();
        Lists lists = (Lists) AppHost.follow();
        lists.findViewById(R.id.note).performClick();
        // The 1500 ms idle lets the notes tab load before the RecyclerView is returned.
        AppHost.idle(1500);
        return lists.findViewById(R.id.r_list);
    }

    @Test
    public void aHighlightedSelectionShowsAgainWhenThePageIsReopened() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        SelectableTextView page = firstPage(book);
        holdOn(page, "معاویه");
        assertEquals("معاویه", selected(page));
        assertTrue(popup().isShowing());
        AppHost.screenshot(popup().getContentView(), "markup-popup");
        press(R.id.h_yellow);
        // Once a colour is chosen, the popup shows its close button.
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.h_close).getVisibility());
        popup().dismiss();
        AppHost.idle(100);

        // One row is stored: the word with colour id 1, action "add" and an empty note.
        assertEquals("معاویه|1|add|", rows(book));
        assertEquals(YELLOW, paint(page, "معاویه"));
        AppHost.screenshot(book, "markup-highlighted");

        book.onBackPressed();
        // The reader is closed and the book reopened from the home activity, so the yellow paint
        // below must come back from the stored row.
        Showbook again = ReaderTest.openBook(AppHost.follow(), 1);
        assertEquals(YELLOW, paint(firstPage(again), "معاویه"));
        assertEquals(1, notesList(again).getAdapter().getItemCount());
    }

    @Test
    public void draggingAHandleWidensTheSelectionAndCloseDropsItsColour() throws Exception {
        SelectableTextView page = firstPage(ReaderTest.openBook(AppHost.launch(), 1));
        holdOn(page, "معاویه");
        PopupWindow first = popup();
        first.dismiss();

        // the end handle's knob hangs under the end of the selection; it is dragged to "سال"
        int end = page.getCursorSelection().getEnd();
        Layout l = page.getLayout();
        float[] knob = {page.getTotalPaddingLeft() + l.getPrimaryHorizontal(end),
                page.getTotalPaddingTop() + l.getLineBottom(l.getLineForOffset(end)) + 7 * page.getResources().getDisplayMetrics().density};
        // The target x is the start of " ۶۰", so the selection ends right after "سال". y stays on
        // the knob's row, so the drag is horizontal.
        float[] to = {page.getTotalPaddingLeft() + l.getPrimaryHorizontal(offset(page, " ۶۰")), knob[1]};
        touch(page, MotionEvent.ACTION_DOWN, knob);
        touch(page, MotionEvent.ACTION_MOVE, to);
        touch(page, MotionEvent.ACTION_UP, to);
        AppHost.idle(100);
        assertEquals("معاویه در سال", selected(page));
        // Lifting the handle opens a new popup, not the one dismissed earlier.
        assertNotSame(first, popup());
        assertTrue(popup().isShowing());
        AppHost.screenshot(page, "markup-dragged");

        press(R.id.h_green);
        assertEquals(GREEN, paint(page, "معاویه در سال"));
        press(R.id.h_close);
        assertFalse(popup().isShowing());
        assertFalse(page.getCursorSelection().isVisible());
        assertEquals(0, paint(page, "معاویه در سال"));
        // Closing the colour chosen on a fresh selection removes the paint and leaves no row at
        // all, unlike the recolour case where close marks an existing row as deleted.
        assertEquals(null, rows((Showbook) page.getContext()));
    }

    @Test
    public void tappingAHighlightRecoloursItInPlaceAndDeleteRemovesIt() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        SelectableTextView page = firstPage(book);
        highlight(page, "معاویه", R.id.h_red);
        // A tap on an existing highlight opens its popup, close button included, without a long
        // press.
        tapOn(page, "معاویه");
        assertTrue(popup().isShowing());
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.h_close).getVisibility());

        press(R.id.h_green);
        // Recolouring updates the existing row's colour to 3 instead of adding a second row.
        assertEquals("معاویه|3|add|", rows(book));
        assertEquals(GREEN, paint(page, "معاویه"));
        press(R.id.popup_copy);
        assertEquals("معاویه", ((ClipboardManager) book.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        // The copy from a highlight's popup is confirmed by a toast. A copy from a fresh selection
        // uses the reader's snackView instead.
        assertEquals(book.getString(R.string.copy), ShadowToast.getTextOfLatestToast());
        press(R.id.popup_share);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the word, a line of underscores, then the book's address with the
        // page.
        assertEquals("معاویه\n_____________\nhttp://library.example/document/1031/صفحه 1", share.getStringExtra(Intent.EXTRA_TEXT));

        press(R.id.h_close);
        assertFalse(popup().isShowing());
        // Close on a stored highlight keeps its row but sets the action to "delete".
        assertEquals("معاویه|3|delete|", rows(book));
        assertEquals(0, paint(page, "معاویه"));
        // the words no longer open a popup, and no notes list shows them
        PopupWindow last = popup();
        tapOn(page, "معاویه");
        // The same instance means the tap opened no new popup.
        assertSame(last, popup());
        assertEquals(0, notesList(book).getAdapter().getItemCount());
    }

    @Test
    public void aNoteIsSavedWithItsHighlightAndOpensWhenTapped() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        SelectableTextView page = firstPage(book);
        holdOn(page, "فرستادند");
        press(R.id.h_red);
        press(R.id.popup_note);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The note dialog's title shows the selected word.
        assertEquals("فرستادند", ((TextView) dialog.findViewById(R.id.note_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.note_edit)).setText("نامه‌ها به امام");
        AppHost.screenshot(dialog.getWindow().getDecorView(), "markup-note");
        dialog.findViewById(R.id.note_save).performClick();
        AppHost.idle(100);
        // The note is saved on the same row as the red highlight, with colour id 2.
        assertEquals("فرستادند|2|add|نامه‌ها به امام", rows(book));
        assertEquals(RED, paint(page, "فرستادند"));

        tapOn(page, "فرستادند");
        // Tapping a highlight that carries a note opens a new note dialog, filled with the saved
        // note.
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, reopened);
        assertEquals("نامه‌ها به امام", ((EditText) reopened.findViewById(R.id.note_edit)).getText().toString());
        reopened.findViewById(R.id.note_delete).performClick();
        AppHost.idle(100);
        // Deleting from the dialog keeps the row and its note but sets the action to "delete", and
        // the paint goes.
        assertEquals("فرستادند|2|delete|نامه‌ها به امام", rows(book));
        assertEquals(0, paint(page, "فرستادند"));
    }

    @Test
    public void aNoteOnAnUncolouredSelectionIsStoredInTheDialogsDefaultYellow() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        SelectableTextView page = firstPage(book);
        holdOn(page, "خواستند");
        press(R.id.popup_note);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.note_edit)).setText("خواسته");
        dialog.findViewById(R.id.note_save).performClick();
        AppHost.idle(100);
        // With no colour chosen, the note's row gets colour id 1 and the text is painted yellow.
        assertEquals("خواستند|1|add|خواسته", rows(book));
        assertEquals(YELLOW, paint(page, "خواستند"));
        RecyclerView notes = notesList(book);
        assertEquals(1, notes.getAdapter().getItemCount());
        AppHost.screenshot((android.app.Activity) notes.getContext(), "markup-notes-list");
    }

    @Test
    public void copySharesAndSearchTakeTheSelectedWord() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        SelectableTextView page = firstPage(book);
        holdOn(page, "فرستادند");
        press(R.id.popup_copy);
        assertEquals("فرستادند", ((ClipboardManager) book.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        // Copying a fresh selection shows the reader's snackView with the copy string. After 3000
        // ms of idle it is gone.
        assertEquals(View.VISIBLE, book.snackView.getVisibility());
        assertEquals(book.getString(R.string.copy), book.snackView.getText().toString());
        AppHost.screenshot(book, "markup-copied");
        AppHost.idle(3000);
        assertEquals(View.GONE, book.snackView.getVisibility());

        press(R.id.popup_share);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Here the shared text ends with the title path and the page in Persian digits, not the
        // address that the highlight's popup shares.
        assertEquals("فرستادند\n_____________\nدرس‌هایی از عاشورا/درس‌هایی از عاشورا/صفحه ۱", share.getStringExtra(Intent.EXTRA_TEXT));

        press(R.id.popup_search);
        Search search = (Search) AppHost.follow();
        // Search receives the word through its static searchWord field, and the book id through
        // the "book_id" extra.
        assertEquals("فرستادند", Search.searchWord);
        assertEquals("1031", search.getIntent().getStringExtra("book_id"));
    }

    @Test
    public void aLongPressSelectsOnlyTheWordAtALineBreakOrAtTheEndOfThePage() throws Exception {
        SelectableTextView page = firstPage(ReaderTest.openBook(AppHost.launch(), 1));
        // Including the newline picks the occurrence at a line end, and the selection must still
        // stop before the newline.
        holdOn(page, "کوفه\n");
        assertEquals("کوفه", selected(page));
        popup().dismiss();
        page.performClick();
        holdOn(page, "نماندند.");
        // The last word of the page is compared after trimming, so any trailing whitespace in the
        // selection is ignored.
        assertEquals("نماندند.", selected(page).trim());
    }
}
