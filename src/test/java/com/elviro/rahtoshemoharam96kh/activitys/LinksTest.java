/*
 * Tests the links inside reader pages and what each one opens: page jumps with a return button,
 * paragraph notes, images, tables and term lookups. link shows a page by name through the pager
 * and searches the page's first textView for the ClickableSpan whose covered text contains the
 * given string. tap calls that span's onClick as a touch would, and popup reads the latest
 * PopupWindow. ReaderTest's helpers open the reader from home and report the page on show.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinksTest {

    /** Shows the page and returns its span that covers the text, as a reader sees it. */
    static ClickableSpan link(Showbook book, String page, String text) {
        // pageNames maps a page name to its pager index; an unknown name gives -1, which ViewPager
        // clamps to the first page.
        book.pager.setCurrentItem(book.pageNames.indexOf(page));
        AppHost.idle(300);
        Spanned shown = (Spanned) ReaderTest.page(book, "textView", 0).getText();
        for (ClickableSpan span : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            // Matching is by substring of the span's covered text, so markers such as img: or
            // table: pick the first span that holds them.
            if (shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().contains(text)) {
                return span;
            }
        }
        throw new AssertionError("no link " + text + " on page " + page);
    }

    static void tap(Showbook book, String page, String text) {
        // onClick gets the same textView that holds the span, as a real tap would pass it.
        link(book, page, text).onClick(ReaderTest.page(book, "textView", 0));
        AppHost.idle(300);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void pageLinkJumpsAndTheReturnButtonGoesBack() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        tap(book, "2", "(۵)");
        // Tapping the link on page 2 jumps to page 5 and shows backToPageLayout; clicking that
        // returns to page 2 and hides it.
        assertEquals("5", ReaderTest.shownPage(book));
        assertEquals(View.VISIBLE, book.backToPageLayout.getVisibility());
        AppHost.screenshot(book, "links-page-jump");

        book.backToPageLayout.performClick();
        AppHost.idle(300);
        assertEquals("2", ReaderTest.shownPage(book));
        assertEquals(View.GONE, book.backToPageLayout.getVisibility());
    }

    @Test
    public void paragraphLinkShowsItsOwnNote() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        tap(book, "5", "(۲)");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("نام بسیاری از این یاران در زیارت‌نامه‌ها آمده است.",
                ((TextView) dialog.findViewById(R.id.detail_text)).getText().toString());
        AppHost.screenshot(dialog.getWindow().getDecorView(), "links-paragraph");
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageShowsInThePageAndZoomsInItsDialog() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        ClickableSpan image = link(book, "4", "img:");
        Spanned shown = (Spanned) ReaderTest.page(book, "textView", 0).getText();
        // Exactly one ImageSpan lies within the image link's range, so the picture is drawn inline
        // in the page.
        assertEquals(1, shown.getSpans(shown.getSpanStart(image), shown.getSpanEnd(image), ImageSpan.class).length);
        AppHost.screenshot(book, "links-image-in-page");

        tap(book, "4", "img:");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageViewTouch picture = dialog.findViewById(R.id.image);
        assertNotNull(picture.getDrawable());
        AppHost.screenshot(dialog.getWindow().getDecorView(), "links-image-dialog");
        float before = picture.getScale();
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs 100 ms apart at the same point make a double tap, which must scale the
        // picture up once the idle lets the zoom run.
        for (int tapAt = 0; tapAt < 2; tapAt++) {
            picture.dispatchTouchEvent(MotionEvent.obtain(t, t + tapAt * 100, MotionEvent.ACTION_DOWN, 300, 300, 0));
            picture.dispatchTouchEvent(MotionEvent.obtain(t, t + tapAt * 100 + 30, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        AppHost.idle(1000);
        assertTrue(picture.getScale() > before);
        AppHost.screenshot(dialog.getWindow().getDecorView(), "links-image-zoomed");
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tableIsDrawnWithItsTitleAndOpensItsHtml() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 0);
        ClickableSpan table = link(book, "4", "table:");
        Spanned shown = (Spanned) ReaderTest.page(book, "textView", 0).getText();
        assertTrue(shown.subSequence(shown.getSpanStart(table), shown.getSpanEnd(table)).toString().contains("منزلگاه‌های راه"));
        ImageSpan picture = shown.getSpans(shown.getSpanStart(table), shown.getSpanEnd(table), ImageSpan.class)[0];
        // the table picture with the title drawn under it
        assertTrue(picture.getDrawable().getIntrinsicHeight()
                > BitmapFactory.decodeResource(book.getResources(), R.drawable.sample_table).getHeight());
        AppHost.screenshot(book, "links-table-in-page");

        tap(book, "4", "table:");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The table dialog's WebView receives the table HTML through loadData.
        String html = shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadData().data;
        assertTrue(html.contains("<table"));
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void termShowsAPreviewWhoseMoreListsTheMatchesThatOpenTheirPage() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        tap(book, "3", "[کربلا]");
        // The snack shows loading as soon as the term is tapped, and the test then waits for the
        // preview popup.
        assertEquals(book.getString(R.string.loading___), book.snackView.getText().toString());
        AppHost.waitFor(() -> popup() != null);
        View preview = popup().getContentView();
        assertEquals("کربلا جغرافیا کربلا شهری در عراق و محل شهادت امام حسین (ع) است.",
                ((TextView) preview.findViewById(R.id.sample_content)).getText().toString());
        AppHost.screenshot(preview, "links-term-preview");

        Dialog before = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.show_more).performClick();
        // show_more fetches the matches; a latest dialog different from the one saved before shows
        // that the list dialog has opened.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AppHost.idle(300);
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("عنوان: حرم امام حسین (ع)", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        AppHost.screenshot(list.getWindow().getDecorView(), "links-term-list");

        // Tapping a row's content starts an ACTION_VIEW intent for the web page of that match.
        rows.getChildAt(0).findViewById(R.id.content).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://theses.example/list_thes.php?show_thes=1024&code_thes=1002", open.getDataString());
    }

    @Test
    public void termListWithNoMatchOrNoServerSaysSo() throws Exception {
        Showbook book = ReaderTest.openBook(AppHost.launch(), 1);
        Dialog before = ShadowDialog.getLatestDialog();
        // sendTermRequest is called directly with a term that has no match; the not_find snack
        // appears and no new dialog opens.
        book.pageAdapter.sendTermRequest("نجف");
        AppHost.waitFor(() -> book.getString(R.string.not_find).equals(book.snackView.getText().toString()));
        AppHost.idle(300);
        assertSame(before, ShadowDialog.getLatestDialog());

        // ServerErrorListener is fed a NoConnectionError directly, as a failed Volley request
        // would report it; the snack then shows server_not_find and no preview popup exists.
        new ServerErrorListener(book.pageAdapter).onErrorResponse(new NoConnectionError());
        assertEquals(book.getString(R.string.server_not_find), book.snackView.getText().toString());
        assertSame(null, popup());
    }
}
