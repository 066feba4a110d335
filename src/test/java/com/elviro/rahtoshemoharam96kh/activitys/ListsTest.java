/*
 * Drives book 1031's Lists screen under Robolectric, from the home activity through to the reader
 * page that a row opens. openLists goes from home to Lists, tab switches a tab, and shown, tap and
 * tapRow find rows by visible text or by adapter position. reader then takes the activity the tap
 * started and checks both the page it shows and the last page stored for the book. AppHost.idle
 * runs between steps so that clicks, list loading and database work settle before anything is
 * asserted. The notes case writes its highlight rows straight into AppDatabaseHelper before it
 * opens the notes tab.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.BookRecord;
import HelperClass.HighliteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The book's Lists screen: contents tree, saved pages, notes and attachments, each opening its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {
    /**
     * Serves as the id checked against home's lastBookName, as the key for getLastPage and
     * getExtraTexts, and as every seeded highlight's bookId.
     */
    private static final String BOOK = "1031";

    /** Home shows the book; "peyvast" imports it, a second tap opens its Lists. */
    private static Lists openLists() throws Exception {
        FirstPageColected home = (FirstPageColected) AppHost.launch();
        AppHost.idle(1000);
        assertEquals(BOOK, home.lastBookName);
        // The 500 ms idle after the first tap lets its import run before the second tap is made.
        // AppHost.follow returns the activity that the second tap starts.
        home.findViewById(R.id.peyvast).performClick();
        AppHost.idle(500);
        home.findViewById(R.id.peyvast).performClick();
        return (Lists) AppHost.follow();
    }

    /**
     * The 1500 ms idle gives the tab's list time to fill. The same Lists is returned so calls can
     * be chained.
     */
    private static Lists tab(Lists lists, int button) {
        lists.findViewById(button).performClick();
        AppHost.idle(1500);
        return lists;
    }

    /** The rows showing a text, as the user sees them. */
    private static ArrayList<View> shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, so a longer row
        // title that includes it also counts.
        a.findViewById(R.id.container).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Dropping views that are not shown leaves out rows inside collapsed folders and on other
        // tabs, so a count of 0 means the user cannot see the row.
        found.removeIf(v -> !v.isShown());
        return found;
    }

    private static void tap(Activity a, String text) {
        // Takes the first visible match and throws if there is none. The loop climbs from the text
        // view to the nearest ancestor that has a click listener, so the click reaches the row
        // that handles it.
        View v = shown(a, text).get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle(100);
    }

    private static RecyclerView list(Lists lists) {
        return lists.findViewById(R.id.r_list);
    }

    private static void tapRow(Lists lists, int row, int view) {
        // findViewHolderForAdapterPosition only finds rows that are laid out. The callers use row
        // 0 after the list has loaded.
        list(lists).findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    private static void search(Lists lists, String word) {
        // Opens the search field only when its button is visible, so a second call made while the
        // field is already open types straight into it.
        if (lists.findViewById(R.id.search_bt).isShown()) {
            lists.findViewById(R.id.search_bt).performClick();
        }
        EditText field = lists.findViewById(R.id.search_et);
        field.setText(word);
        // Firing IME_ACTION_SEARCH on the field runs the same editor-action handler that the
        // keyboard's search key would run.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Showbook reader(String page) {
        Showbook reader = (Showbook) AppHost.follow();
        assertEquals(page, reader.currentPageName);
        // The stored last page must match as well, so opening a page from Lists also records it as
        // the book's place.
        assertEquals(page, new AppDatabaseHelper(reader).getLastPage(BOOK));
        return reader;
    }

    @Test
    public void contentsFoldersOpenAndALeafOpensItsPage() throws Exception {
        Lists lists = tab(openLists(), R.id.fehrest);
        tap(lists, "درس‌هایی از عاشورا");
        tap(lists, "بخش یکم");
        tap(lists, "فصل دوم");
        AppHost.screenshot(lists, "lists-contents");
        // With all three folder levels expanded, the leaf "در مکه" appears exactly once.
        assertEquals(1, shown(lists, "در مکه").size());
        // A second tap on the expanded "بخش یکم" collapses it and hides everything beneath it.
        tap(lists, "بخش یکم");
        assertEquals(0, shown(lists, "فصل دوم").size());
        tap(lists, "بخش یکم");
        tap(lists, "فصل دوم");
        // The leaf shows again only after both "بخش یکم" and "فصل دوم" are tapped once more.
        assertEquals(1, shown(lists, "در مکه").size());

        tap(lists, "در مکه");
        reader("4");
    }

    @Test
    public void searchFiltersTheTreeAndBackReturnsToTheReader() throws Exception {
        Lists lists = tab(openLists(), R.id.fehrest);
        // The second word's results must replace those of the first, since "در مکه" is expected
        // after searching "مکه".
        search(lists, "مدینه");
        search(lists, "مکه");
        AppHost.idle(1500);
        AppHost.screenshot(lists, "lists-contents-search");
        assertEquals(1, shown(lists, "در مکه").size());
        assertEquals(0, shown(lists, "نامه‌های کوفه").size());
        // A branch with no matching leaf, such as "بخش دوم", is hidden along with the non-matching
        // leaves.
        assertEquals(0, shown(lists, "بخش دوم").size());

        lists.findViewById(R.id.back).performClick();
        assertTrue(AppHost.follow() instanceof Showbook);
    }

    @Test
    public void aSavedPageOpensItsPage() throws Exception {
        Lists lists = openLists();
        // Back from Lists returns to the reader, where a page can be saved.
        lists.findViewById(R.id.back).performClick();
        Showbook reader = (Showbook) AppHost.follow();
        reader.pager.setCurrentItem(reader.pageNames.indexOf("3"));
        AppHost.idle(100);
        // A tap on the page-number view, found by the tag "textViewNum" plus the pager index,
        // saves page "3".
        reader.pager.findViewWithTag("textViewNum" + reader.pager.getCurrentItem()).performClick();
        // Moving on to page "6" before opening Lists means the saved row has to move the reader
        // back to "3", instead of leaving it where it already was.
        reader.pager.setCurrentItem(reader.pageNames.indexOf("6"));
        AppHost.idle(100);
        reader.findViewById(R.id.list).performClick();

        lists = tab((Lists) AppHost.follow(), R.id.neshane);
        AppHost.screenshot(lists, "lists-saved-pages");
        // Only the one saved page is listed.
        assertEquals(1, list(lists).getAdapter().getItemCount());
        tapRow(lists, 0, R.id.root);
        reader("3");
    }

    @Test
    public void notesAreFilteredAndOpenTheirPage() throws Exception {
        Lists lists = openLists();
        // The rows are saved as the reader's highlight UI saves them.
        AppDatabaseHelper db = new AppDatabaseHelper(lists);
        db.saveHighlite(highlight(db, 2, "نامه‌های مردم کوفه", "یادداشت یکم"));
        // The second row has an empty note, yet it still counts among the two notes, so the tab
        // lists highlights whether or not they carry note text.
        db.saveHighlite(highlight(db, 5, "یاران وفادار", ""));
        tab(lists, R.id.note);
        AppHost.screenshot(lists, "lists-notes");
        assertEquals(2, list(lists).getAdapter().getItemCount());
        // Only the second row's text contains "وفادار", so one row is left.
        search(lists, "وفادار");
        AppHost.idle(100);
        assertEquals(1, list(lists).getAdapter().getItemCount());
        tapRow(lists, 0, R.id.root);
        reader("5");
    }

    private static HighliteInfo highlight(AppDatabaseHelper db, int page, String text, String note) {
        HighliteInfo h = new HighliteInfo();
        h.bookId = BOOK;
        h.pageNumber = page;
        h.text = text;
        h.note = note;
        // Both the end index and the length are the text's length, and the start index keeps its
        // default. The colour is the string form of the id that getServerIdByColor gives for
        // "#ffdc8e".
        h.endIndex = text.length();
        h.length = text.length();
        h.color = db.getServerIdByColor("#ffdc8e") + "";
        return h;
    }

    @Test
    public void anAttachmentOfEachTypeOpensItsPage() throws Exception {
        Lists lists = tab(openLists(), R.id.peyvast);
        int[] types = {R.id.pavaraghi, R.id.ayat, R.id.revayat, R.id.ashar};
        // Types run from 1 to 4. types[type - 1] picks the matching tab button, and type + "" is
        // the type key passed to getExtraTexts.
        for (int type = 1; type <= 4; type++) {
            lists.findViewById(types[type - 1]).performClick();
            AppHost.idle(100);
            AppHost.screenshot(lists, "lists-attachments-" + type);
            ArrayList<BookRecord> records = BookDatabase.getExtraTexts(BOOK, type + "");
            // The expected row count comes from the book database for that type, not from a fixed
            // number.
            assertEquals(records.size(), list(lists).getAdapter().getItemCount());
            tapRow(lists, 0, R.id.search_text);
            // After checking that the first record's page opened, the reader's list button goes
            // back to Lists. The new Lists instance is then used for the next type.
            reader(records.get(0).pageNumber).findViewById(R.id.list).performClick();
            lists = (Lists) AppHost.follow();
        }
    }
}
