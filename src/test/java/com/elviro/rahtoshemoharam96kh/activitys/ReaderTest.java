/*
 * Drives the Showbook reader under Robolectric. openBook opens a book from the home carousel, and
 * the tests then work its pager, buttons and popups. Each result is checked in the views and in
 * pajohan.db tables (books_activity, pages_fav, setting) through sql. Page views are found by tags
 * built from a prefix and a pager index. pageNames runs from the last page to the first, so moving
 * to the next page lowers the index. MarkupTest also calls openBook, sql and page.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {

    /** Taps the cover at this carousel position twice (import, then open) and returns the reader. */
    static Showbook openBook(Activity home, int position) {
        // The cover is found through the home activity's bookNames at this position. Position 1 is
        // book 1031 and position 0 is the sample book.
        View cover = Carousel.cover(home, ((FirstPageColected) home).bookNames.get(position));
        cover.performClick();
        // The 2000 ms idle lets the first tap's import finish before the second tap opens the
        // reader.
        AppHost.idle(2000);
        cover.performClick();
        Showbook book = (Showbook) AppHost.follow();
        // The 300 ms idle lets the pager lay out its pages, so tag lookups find them.
        AppHost.idle(300);
        return book;
    }

    static String sql(Activity a, String query) {
        // Opens the app's database by name with mode 0 and returns the first column of the first
        // row. It returns null for SQL NULL and throws if the query returns no rows.
        return DatabaseUtils.stringForQuery(a.openOrCreateDatabase("pajohan.db", 0, null), query, null);
    }

    static TextView page(Showbook b, String tag, int offset) {
        // An offset of -1 gives the next page because the list is reversed. For example, on page
        // "1" (index 6) it looks up the tag "textView5", which is page "2".
        return (TextView) b.pager.findViewWithTag(tag + (b.pager.getCurrentItem() + offset));
    }

    static String shownPage(Showbook b) {
        return b.pageNames.get(b.pager.getCurrentItem());
    }

    static void search(Showbook b, String word) {
        b.findViewById(R.id.search).performClick();
        EditText box = b.findViewById(R.id.search_et);
        box.setText(word);
        // The IME search action runs the search, and the 300 ms idle lets the pager jump to the
        // first hit.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle(300);
    }

    @Test
    public void reopensTheBookAtThePageLeftAfterPaging() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        assertEquals("1", shownPage(book));
        AppHost.screenshot(book, "reader-first-page");

        // Index 6 minus 2 is index 4, which holds page "3". That turn is enough to store "3" as
        // last_page.
        book.pager.setCurrentItem(book.pager.getCurrentItem() - 2);
        AppHost.idle(300);
        assertEquals("3", shownPage(book));
        assertEquals("3", sql(book, "select last_page from books_activity where book_id=1031"));

        book.onBackPressed();
        Showbook again = openBook(AppHost.follow(), 1);
        assertEquals("3", shownPage(again));
        // The label gives the page number and the page count in Persian digits.
        assertEquals("صفحه ۳ از ۷", again.pageNumberView.getText().toString());
    }

    @Test
    public void sampleBookEndsWithItsSamplePage() throws Exception {
        Showbook book = openBook(AppHost.launch(), 0);
        assertEquals("1", shownPage(book));
        // On the sample book's first page, a buy view appears in the pager.
        assertEquals(View.VISIBLE, book.pager.findViewById(R.id.buy).getVisibility());

        // Index 0 is the "sample" page, which closes the sample book's list.
        book.pager.setCurrentItem(0);
        AppHost.idle(300);
        assertEquals("sample", shownPage(book));
        ImageView cover = book.pager.findViewById(R.id.book_image);
        // The cover image is set asynchronously, so this waits until it has a drawable.
        AppHost.waitFor(() -> cover.getDrawable() != null);
        assertNotNull(book.pager.findViewById(R.id.get_full));
        book.findViewById(R.id.aa).performClick();
        // On the sample page the display-settings button opens no popup.
        assertNull(book.popupWindow);

        book.pager.setCurrentItem(1);
        AppHost.idle(300);
        book.findViewById(R.id.aa).performClick();
        book.popupWindow.getContentView().findViewById(R.id.inc_size).performClick();
        // On a text page the same button works, and one size step stores font_size 1.
        assertEquals("1", sql(book, "select font_size from setting"));
    }


    @Test
    public void rendersThePageInTheStoredLook() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        TextView text = page(book, "textView", 0);
        Spanned shown = (Spanned) text.getText();

        assertTrue(shown.toString().startsWith("نامه‌های کوفه"));
        assertTrue(shown.toString().contains("(۱)") && shown.toString().contains("[عاشورا]"));
        // The stored markup is gone: no raw '<' and no Latin "60" remain, while "(۱)" and
        // "[عاشورا]" are present.
        assertFalse(shown.toString().contains("<") || shown.toString().contains("60"));
        assertEquals(Color.parseColor("#0049c3"), shown.getSpans(0, 3, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(book.zarTypeface, text.getTypeface());
        // A line spacing of 1.4 goes with the stored font_space of 0. One step more gives 1.5 in
        // the settings case below.
        assertEquals(1.4f, text.getLineSpacingMultiplier(), 0.001);
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals("۱", page(book, "textViewNum", 0).getText().toString());
        assertEquals("درس‌هایی از عاشورا", page(book, "textViewTitle", 0).getText().toString());
        // The page number has no background while the page is not a favourite. The favourite case
        // shows one appear.
        assertNull(page(book, "textViewNum", 0).getBackground());
    }

    @Test
    public void pagesBySwipeAndSliderWithLabelAndSliderFollowing() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        // the list runs from the last page to the first: the next page lies at the lower index
        assertEquals(java.util.Arrays.asList("7", "6", "5", "4", "3", "2", "1"), book.pageNames);
        book.pager.setCurrentItem(book.pager.getCurrentItem() - 1);
        AppHost.idle(300);
        assertEquals("صفحه ۲ از ۷", book.pageNumberView.getText().toString());
        // The slider value is the page name minus one here: page "2" is value 1.
        assertEquals(1, book.seekSlider.getValue());

        book.seekSlider.setValue(3, false);
        long t = SystemClock.uptimeMillis();
        // setValue alone does not turn the page. The jump happens when the slider's touch listener
        // gets ACTION_UP, so value 3 opens page "4".
        shadowOf(book.seekSlider).getOnTouchListener().onTouch(book.seekSlider,
                MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHost.idle(300);
        assertEquals("4", shownPage(book));
        assertEquals("صفحه ۴ از ۷", book.pageNumberView.getText().toString());
        assertEquals("4", sql(book, "select last_page from books_activity where book_id=1031"));
    }

    @Test
    public void favouritePageTogglesByButtonAndByPageNumber() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        book.favButton.performClick();
        // The favourite row is stored with Metod "add", the button shows the minus icon, and the
        // page number gains a background.
        assertEquals("add", sql(book, "select Metod from pages_fav where book_id=1031 and page_id=1"));
        assertEquals(R.drawable.fev_mines, shadowOf(book.favButton.getDrawable()).getCreatedFromResId());
        assertNotNull(page(book, "textViewNum", 0).getBackground());

        page(book, "textViewNum", 0).performClick();
        AppHost.idle(100);
        AppHost.screenshot(book, "reader-favourite-banner");
        // The 2000 ms idle lets the banner that follows the page-number tap run out before the
        // toggle is checked.
        AppHost.idle(2000);
        // Toggling back keeps the row but changes Metod to "delete".
        assertEquals("delete", sql(book, "select Metod from pages_fav where book_id=1031 and page_id=1"));
        assertEquals(R.drawable.fev_plus, shadowOf(book.favButton.getDrawable()).getCreatedFromResId());
        assertNull(page(book, "textViewNum", 0).getBackground());
    }

    @Test
    public void searchesTheBookStepsThroughHitsAndRestartsOnANewWord() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        search(book, "حسین");
        assertEquals("1", shownPage(book));
        // The counter reads as hit 1 of 6, in Persian digits.
        assertEquals("۱ از ۶", book.searchNumberView.getText().toString());
        Spanned shown = (Spanned) page(book, "textView", 0).getText();
        boolean painted = false;
        for (BackgroundColorSpan span : shown.getSpans(0, shown.length(), BackgroundColorSpan.class)) {
            // True only when some yellow span covers exactly "حسین".
            painted |= span.getBackgroundColor() == Color.YELLOW
                    && shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().equals("حسین");
        }
        assertTrue(painted);
        AppHost.screenshot(book, "reader-search");

        book.nextFindButton.performClick();
        book.nextFindButton.performClick();
        // Two steps forward from page "1" reach page "3", and the counter follows to 3 of 6.
        assertEquals("3", shownPage(book));
        assertEquals("۳ از ۶", book.searchNumberView.getText().toString());
        book.previousFindButton.performClick();
        assertEquals("2", shownPage(book));

        // a word that opens a page counts that page too; the new search starts at its own first hit
        search(book, "وفاداری");
        assertEquals("۱ از ۲", book.searchNumberView.getText().toString());
        book.nextFindButton.performClick();
        assertEquals("5", shownPage(book));
    }

    @Test
    public void searchWithNoHitSaysSoAndStepsNowhere() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        search(book, "حسین");
        // One step forward leaves the reader on page "2". The failed searches below must not move
        // it from there.
        book.nextFindButton.performClick();
        // an empty box finds nothing either; it is searched once on a thread with a time limit
        // first, so that a search that never returns fails the test instead of hanging it
        FutureTask<Integer> empty = new FutureTask<>(() -> book.searchPages(book.bookId + "", "").size());
        Thread searching = new Thread(empty);
        searching.setDaemon(true);
        searching.start();
        assertEquals(0, (int) empty.get(20, TimeUnit.SECONDS));
        for (String word : new String[]{"", "کاروان"}) {
            search(book, word);
            // An empty word and a word with no hits both clear pageList and show the not_find
            // string.
            assertEquals(0, book.pageList.size());
            assertEquals(book.getString(R.string.not_find), book.searchNumberView.getText().toString());
            assertEquals("2", shownPage(book));
        }
        book.nextFindButton.performClick();
        // With no hits, next and previous do nothing.
        book.previousFindButton.performClick();
        assertEquals("2", shownPage(book));

        book.closeSearchButton.performClick();
        assertEquals(View.GONE, book.resultLayout.getVisibility());
        // Closing the search hides the result bar and clears the "Search" value in the intent
        // extras.
        assertNull(book.intentExtras.getString("Search"));
    }

    @Test
    public void displaySettingsChangeTheOpenPagesAndAreStored() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        book.fontButton.performClick();
        AppHost.idle(300);
        View popup = book.popupWindow.getContentView();
        AppHost.screenshot(popup, "reader-display-settings");
        TextView text = page(book, "textView", 0);
        // The next page's view is checked as well, to show that a setting reaches pages beyond the
        // visible one.
        TextView next = page(book, "textView", -1);

        popup.findViewById(R.id.inc_space).performClick();
        popup.findViewById(R.id.inc_space).performClick();
        popup.findViewById(R.id.dec_space).performClick();
        // Up, up, down is a net change of one step: 1.4 becomes 1.5 and font_space is stored as 1.
        assertEquals(1.5f, text.getLineSpacingMultiplier(), 0.001);
        assertEquals(1.5f, next.getLineSpacingMultiplier(), 0.001);
        assertEquals("1", sql(book, "select font_space from setting"));

        popup.findViewById(R.id.back_black).performClick();
        // The black background switches the text colour to #eeeeee and stores "black".
        assertEquals(Color.parseColor("#eeeeee"), text.getCurrentTextColor());
        assertEquals("black", sql(book, "select back from setting"));
        ((Spinner) popup.findViewById(R.id.font_name)).setSelection(6);
        AppHost.idle(100);
        assertEquals(book.adobTypeface, text.getTypeface());
        assertEquals("adob", sql(book, "select font_name from setting"));
        AppHost.screenshot(book, "reader-black-adob");

        SeekBar brightness = popup.findViewById(R.id.brightness);
        brightness.setProgress(200);
        // Brightness is stored when onStopTrackingTouch is called, which is invoked here through
        // the shadow's listener.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        assertEquals("200", sql(book, "select brightness from setting"));
        popup.findViewById(R.id.auto_check).performClick();
        // Turning on the automatic check stores -1 in place of the level.
        assertEquals("-1", sql(book, "select brightness from setting"));

        popup.findViewById(R.id.reset).performClick();
        // Reset restores background, font, size and spacing to white, def, 0 and 0, and the text
        // turns black again.
        assertEquals("white|def|0|0", sql(book, "select back||'|'||font_name||'|'||font_size||'|'||font_space from setting"));
        assertEquals(Color.BLACK, text.getCurrentTextColor());
    }

    @Test
    public void sizeChangeIsStoredAndShownOnAllOpenAndLaterPages() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        float before = page(book, "textView", 0).getTextSize();
        book.fontButton.performClick();
        book.popupWindow.getContentView().findViewById(R.id.inc_size).performClick();
        book.popupWindow.getContentView().findViewById(R.id.inc_size).performClick();
        book.popupWindow.getContentView().findViewById(R.id.dec_size).performClick();
        // One size step changes text size by the display density in pixels. With density 2, one
        // step adds 2 px.
        float step = book.getResources().getDisplayMetrics().density;
        assertEquals(before + step, page(book, "textView", 0).getTextSize(), 0.01);
        assertEquals(before + step, page(book, "textView", -1).getTextSize(), 0.01);
        assertEquals("1", sql(book, "select font_size from setting"));

        book.popupWindow.dismiss();
        // Moving 3 pages ahead reaches a page laid out after the change, and it must use the new
        // size too.
        book.pager.setCurrentItem(book.pager.getCurrentItem() - 3);
        AppHost.idle(300);
        assertEquals(before + step, page(book, "textView", 0).getTextSize(), 0.01);
        book.fontButton.performClick();
        // With font_size at 1, the size label shows 110%, in Persian digits.
        assertEquals("۱۱۰%", ((TextView) book.popupWindow.getContentView().findViewById(R.id.show_size)).getText().toString());
    }

    @Test
    public void menuSharesTheBookAndOpensLibrarySearchAndBugReport() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        book.showMenuButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        // The menu has 4 entries. Position 1 shares the book, position 2 opens Search and position
        // 3 opens the bug report.
        assertEquals(4, items.getCount());

        items.performItemClick(null, 1, items.getItemIdAtPosition(1));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share intent is wrapped in a chooser, inside the EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://library.example/document/1031"));

        book.showMenuButton.performClick();
        items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(null, 3, items.getItemIdAtPosition(3));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BugsReport.class.getName(), report.getComponent().getClassName());
        // The bug report gets the name of the page on screen.
        assertEquals("1", report.getStringExtra("page"));

        book.showMenuButton.performClick();
        items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Search is opened last because opening it finishes the reader.
        items.performItemClick(null, 2, items.getItemIdAtPosition(2));
        Intent library = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Search.class.getName(), library.getComponent().getClassName());
        assertTrue(book.isFinishing());
    }

    @Test
    public void listButtonOpensListsAndBackGoesHome() throws Exception {
        Showbook book = openBook(AppHost.launch(), 1);
        book.findViewById(R.id.list).performClick();
        Activity lists = AppHost.follow();
        assertTrue(lists instanceof Lists);
        // Lists receives the book id through the "book_id" extra.
        assertEquals("1031", lists.getIntent().getStringExtra("book_id"));

        book.onBackPressed();
        assertTrue(AppHost.follow() instanceof FirstPageColected);
        // Back on the reader goes to the home activity and finishes the reader.
        assertTrue(book.isFinishing());
    }
}
