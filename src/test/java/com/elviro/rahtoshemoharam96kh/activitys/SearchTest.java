/*
 * Robolectric tests that drive the search screen from four starting points: the home search box,
 * the search screen's own button, the home search icon and an intent of the kind the reader sends.
 * Setup imports both sample books first, so every search has text to find. Each test then checks
 * the rows on screen, the paging of the list and the intents the screen starts. The helpers submit
 * a word and follow the started activity, and they wait until loading ends before the next
 * assertion. rows reads only the rows on screen, while count reads the adapter's full item count.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * The home activity launched in setup; tests search from its box and compare against intents
     * it starts.
     */
    FirstPageColected home;

    /** From the start, both sample books imported by tapping their covers (both are on screen). */
    @Before
    public void startWithBothBooksImported() throws Exception {
        home = (FirstPageColected) AppHost.launch();
        ViewPager carousel = home.findViewById(R.id.viewpagerTop);
        // Each carousel child is one book cover; the loop waits for each import dialog to close
        // before tapping the next cover.
        for (int c = 0; c < carousel.getChildCount(); c++) {
            carousel.getChildAt(c).findViewById(R.id.item_icon).performClick();
            AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // Importing must not start any activity, so later peeks at the started-activity queue see
        // only what the test itself triggers.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aWordListsItsBooksThenABooksPagesThenOpensTheReaderAtThePage() throws Exception {
        // A book-level row is the book name and its hit count joined by a space, with counts 3 and
        // 4 in Persian digits; the set comparison ignores row order.
        Search search = searchFromHomeBox("حسین");
        assertEquals(Set.of(bookName("1032") + " ۳", bookName("1031") + " ۴"), Set.copyOf(rows(search)));
        AppHost.screenshot(search, "search-books");

        // Tapping a book switches the same list to that book's page hits and shows the bottom bar.
        tapBook(search, "1031");
        TextView header = search.findViewById(R.id.book_name);
        assertEquals(View.VISIBLE, search.findViewById(R.id.bottom).getVisibility());
        assertTrue(header.getText().toString().contains(bookName("1031")));
        List<String> pages = rows(search);
        // count uses the adapter (six hits in all), since rows sees only the rows laid out on
        // screen.
        assertEquals(6, count(search));
        assertTrue(pages.get(0).contains("امام حسین") && pages.get(0).endsWith(" ۱"));
        AppHost.screenshot(search, "search-pages");

        RecyclerView list = search.findViewById(R.id.list);
        // Tapping the third snippet saves that page as the book's last page and starts the reader
        // with the book id, the page and the search word.
        list.getChildAt(2).findViewById(R.id.search_text).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        String page = open.getStringExtra("page");
        assertEquals("1031", open.getStringExtra("book_id"));
        assertEquals("حسین", open.getStringExtra("Search"));
        assertEquals(page, new AppDatabaseHelper(home).getLastPage("1031"));
        Showbook reader = (Showbook) AppHost.follow();
        AppHost.idle(1000);
        // After a second of idle time the reader's pager sits on the page named in the intent.
        assertEquals(page, reader.pageNames.get(reader.pager.getCurrentItem()));
        AppHost.screenshot(reader, "search-reader");

        // The first back returns from pages to the two book rows and hides the bottom bar; the
        // second back finishes the screen and resets the static search word to an empty string.
        search.onBackPressed();
        assertEquals(2, count(search));
        assertEquals(View.GONE, search.findViewById(R.id.bottom).getVisibility());
        search.onBackPressed();
        assertTrue(search.isFinishing());
        assertEquals("", Search.searchWord);
    }

    @Test
    public void theSearchButtonRunsANewSearchThatFindsAWordOnlyInTheSecondBook() throws Exception {
        Search search = searchFromHomeBox("وفاداری");
        // The word occurs only in book 1031, so the list has a single book row with count 2.
        assertEquals(List.of(bookName("1031") + " ۲"), rows(search));

        ((EditText) search.findViewById(R.id.search_et)).setText("کاروان");
        // The search button runs a new search on the box's text and replaces the old rows.
        search.findViewById(R.id.search_bt).performClick();
        settle(search);
        assertEquals(List.of(bookName("1032") + " ۵"), rows(search));
    }

    @Test
    public void fewerThanThreeLettersOrNoHitSaysSo() throws Exception {
        EditText box = home.findViewById(R.id.search_et);
        // Padded with spaces, the text is still refused as too short: the toast shows and no
        // activity starts.
        box.setText(" حس ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.search_enter_text), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Search search = searchFromHomeBox("ققنوس");
        // A word with no hits shows the empty view and leaves the list with no items.
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        assertEquals(0, count(search));
        // Clearing toasts makes the next assertion prove that the search button posted a new
        // toast.
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.search_et)).setText("ab");
        search.findViewById(R.id.search_bt).performClick();
        assertEquals(search.getString(R.string.search_enter_text), ShadowToast.getTextOfLatestToast());

        // Opening straight into one book with a missing word also ends on the empty view.
        Intent fromReader = new Intent(home, Search.class).putExtra("book_id", "1032").putExtra("word", "ققنوس").putExtra("key", true);
        Search inBook = Robolectric.buildActivity(Search.class, fromReader).setup().get();
        settle(inBook);
        assertEquals(View.VISIBLE, inBook.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void theHomeSearchIconSearchesOneBookAndItsBackArrowReturnsToTheBook() throws Exception {
        String book = home.lastBookName;
        // The test relies on home's last book being 1031 after setup.
        assertEquals("1031", book);
        home.findViewById(R.id.search).performClick();
        Search search = (Search) AppHost.follow();
        // The search icon opens the screen without a word, so nothing is listed yet.
        assertEquals(0, count(search));

        ((EditText) search.findViewById(R.id.search_et)).setText("امام");
        search.findViewById(R.id.search_bt).performClick();
        AppHost.idle(0);
        // A search that starts from the icon is limited to that one book, so it lists page hits
        // (seven) instead of book rows.
        assertEquals(7, count(search));
        assertTrue(rows(search).get(0).contains("امام") && rows(search).get(0).endsWith(" ۱"));
        assertTrue(((TextView) search.findViewById(R.id.book_name)).getText().toString().contains(bookName(book)));

        // The back arrow starts the reader on the same book and finishes the search screen.
        search.findViewById(R.id.back).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Showbook.class.getName(), back.getComponent().getClassName());
        assertEquals(book, back.getStringExtra("book_id"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aBookAndAWordFromTheReaderListThatBooksPagesAndBackReturnsToTheReader() throws Exception {
        // the intent the reader's selection popup sends (SearchSelectionListener)
        Intent fromReader = new Intent(home, Search.class).putExtra("book_id", "1032").putExtra("word", "کاروان").putExtra("key", true);
        Search search = Robolectric.buildActivity(Search.class, fromReader).setup().get();
        settle(search);
        // The reader's intent skips the book list and lists book 1032's nine page hits directly.
        assertEquals(9, count(search));
        assertTrue(rows(search).get(0).endsWith(" ۱"));
        assertTrue(((TextView) search.findViewById(R.id.book_name)).getText().toString().contains(bookName("1032")));

        search.onBackPressed();
        assertTrue(search.isFinishing());
        // Back here only finishes the screen and starts nothing, so control returns to the
        // activity that opened it.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextTwentyPagesOnce() throws Exception {
        StringBuilder text = new StringBuilder("آغاز");
        // 45 separate hits of the word in one page give 45 hit rows, enough for three loads of at
        // most twenty.
        for (int i = 0; i < 45; i++) {
            text.append(" سیمرغ ");
        }
        // The inserted row has t5 set to 1032, which puts the new page into book 1032, the book
        // tapped below.
        BookDatabase.execute("insert into contents (t3, t4, t5) values ('9', '" + text + "', '1032')");
        Search search = searchFromHomeBox("سیمرغ");
        tapBook(search, "1032");
        RecyclerView list = search.findViewById(R.id.list);
        assertEquals(20, list.getAdapter().getItemCount());

        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each scroll jumps past the end of the list; the loads give 20, then 40, then the
            // last 5 for 45, and further scrolls add nothing.
            list.scrollBy(0, 100000);
            settle(search);
            counts.add(list.getAdapter().getItemCount());
        }
        assertEquals(List.of(40, 45, 45, 45), counts);
        AppHost.screenshot(search, "search-more");
    }

    @Test
    public void aPageThatStartsWithTheWordOrHasNoSpaceNearAHitListsEachHit() throws Exception {
        // The word opens the page and recurs after 120 letters with no space, and each of the two
        // hits gets its own row.
        BookDatabase.execute("insert into contents (t3, t4, t5) values ('9', 'سیمرغ " + "ب".repeat(120) + "سیمرغ', '1032')");
        Search search = searchFromHomeBox("سیمرغ");
        tapBook(search, "1032");
        assertEquals(2, count(search));
        // Even a hit at the very start of the page gets the leading dots on its snippet.
        assertTrue(rows(search).get(0).startsWith("...سیمرغ ب"));
        AppHost.screenshot(search, "search-page-start");
    }

    private Search searchFromHomeBox(String word) {
        EditText box = home.findViewById(R.id.search_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Search search = (Search) AppHost.follow();
        settle(search);
        return search;
    }

    /**
     * Only rows laid out on screen are checked, so the book's row must be visible when this is
     * called.
     */
    private static void tapBook(Search search, String bookId) {
        RecyclerView list = search.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.search_book);
            if (name.getText().toString().equals(bookName(bookId))) {
                name.performClick();
            }
        }
        settle(search);
    }

    /** Waits until the search's background work is shown done: no waiting overlay, no loading bar. */
    private static void settle(Search search) {
        // isShown is false when a view or any ancestor is hidden, so both indicators must be off
        // the screen.
        AppHost.waitFor(() -> !search.findViewById(R.id.waiting).isShown() && !search.findViewById(R.id.loading_bar).isShown());
    }

    private static String bookName(String id) {
        // Digits are converted to Persian to match the book names as the list shows them.
        return G.toPersianDigits(new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getBookName(id));
    }

    private static int count(Search search) {
        RecyclerView.Adapter adapter = ((RecyclerView) search.findViewById(R.id.list)).getAdapter();
        // Before any search runs the list has no adapter, and this is read as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Each row on screen: a book's name and count, or a page's snippet and page label. */
    private static List<String> rows(Search search) {
        RecyclerView list = search.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Book rows carry search_book and search_count, while page rows carry search_text and
            // page_number; each row is joined with one space.
            TextView first = row.findViewById(R.id.search_book) != null ? row.findViewById(R.id.search_book) : row.findViewById(R.id.search_text);
            TextView second = row.findViewById(R.id.search_count) != null ? row.findViewById(R.id.search_count) : row.findViewById(R.id.page_number);
            rows.add(first.getText() + " " + second.getText());
        }
        return rows;
    }
}
