/*
 * Tests the home shop menu popup, whose three items open study history, all notes and settings.
 * read imports a book by tapping its cover, taps again to open Showbook, moves to a pager position
 * and backs home. withNotes imports only 1032 and saves three highlights through
 * AppDatabaseHelper, one of them on 1031, which stays unimported. openMenu clicks shop and takes
 * the latest popup's content, pick clicks an item and returns the activity it started, and row
 * finds a row by its search_book or hilite_text text.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import HelperClass.AppDatabaseHelper;
import HelperClass.HighliteInfo;
import app.adapters.BookListAdapter;
import app.adapters.NoteListAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home screen's shop menu and the screens it opens: study history and all notes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMenuTest {

    @Test
    public void historyListsTheBooksReadNewestFirstAndOpensOneAtItsLastPage() throws Exception {
        // 1031 is read first and left at pager index 3, then 1032 at index 2, so 1032 is the
        // newest in the history.
        Activity home = read(read(AppHost.launch(), "1031", 3), "1032", 2);

        ListView menu = openMenu(home);
        assertEquals(home.getString(R.string.history), menu.getAdapter().getItem(0).toString());
        assertEquals(home.getString(R.string.note), menu.getAdapter().getItem(1).toString());
        assertEquals(home.getString(R.string.settings), menu.getAdapter().getItem(2).toString());
        AppHost.screenshot(menu, "home-menu");
        Activity history = pick(menu, 0);
        assertTrue(history instanceof Study_History);
        RecyclerView list = history.findViewById(R.id.shop_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("سفر به کربلا", text(newest, R.id.list_title));
        // 1032, left at pager index 2, is shown as page 5, and 1031, left at index 3, reopens
        // below at page 4, so page names differ from pager indexes.
        assertEquals("صفحه ۵", text(newest, R.id.text_on_image));
        // The cover image appears only after a delay, so the test waits for a drawable before the
        // screenshot.
        AppHost.waitFor(() -> ((ImageView) newest.findViewById(R.id.item_icon)).getDrawable() != null);
        AppHost.screenshot(history, "study-history");

        history.findViewById(R.id.back).performClick();
        assertTrue(AppHost.follow() instanceof FirstPageColected);
        // The history is reopened from a fresh menu; child 1 is the older entry, 1031, and tapping
        // its icon opens the reader at its last page.
        list = pick(openMenu(home), 0).findViewById(R.id.shop_list);
        list.getChildAt(1).findViewById(R.id.item_icon).performClick();
        Showbook reader = (Showbook) AppHost.follow();
        assertEquals(1031, reader.bookId);
        assertEquals("4", reader.currentPageName);
    }

    @Test
    public void allNotesListABooksNotesAndOpenTheReaderAtANotesPage() throws Exception {
        Activity home = withNotes();
        ShowAllNote notes = (ShowAllNote) pick(openMenu(home), 1);
        RecyclerView list = notes.findViewById(R.id.shop_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // search_count shows each book's note count in Persian digits: two for 1032.
        assertEquals("۲", text(row(list, "سفر به کربلا"), R.id.search_count));
        AppHost.screenshot(notes, "all-notes-books");

        // 1031 has a note but is not imported, so tapping it shows the book_not_download snack and
        // keeps the book list.
        row(list, "درس‌هایی از عاشورا").findViewById(R.id.search_book).performClick();
        AppHost.idle(100);
        assertEquals(View.VISIBLE, notes.snackView.getVisibility());
        assertEquals(notes.getString(R.string.book_not_download), notes.snackView.getText().toString());
        row(list, "سفر به کربلا").findViewById(R.id.search_book).performClick();
        AppHost.idle(100);
        // Tapping an imported book swaps the adapter to NoteListAdapter with that book's notes,
        // and back swaps it to BookListAdapter instead of leaving.
        assertTrue(list.getAdapter() instanceof NoteListAdapter);
        assertEquals(2, list.getAdapter().getItemCount());
        AppHost.screenshot(notes, "all-notes-notes");
        notes.onBackPressed();
        AppHost.idle(100);
        assertTrue(list.getAdapter() instanceof BookListAdapter);

        row(list, "سفر به کربلا").findViewById(R.id.search_book).performClick();
        AppHost.idle(100);
        // Tapping a note row opens the reader at that note's page, page 2 here.
        row(list, "سرپرست کاروان از صبر در سختی‌ها گفت").performClick();
        Showbook reader = (Showbook) AppHost.follow();
        assertEquals(1032, reader.bookId);
        assertEquals("2", reader.currentPageName);

        // Coming back to the notes later, back goes straight home from the book list.
        Activity again = pick(openMenu(home), 1);
        again.onBackPressed();
        assertTrue(AppHost.follow() instanceof FirstPageColected);
    }

    @Test
    public void notesFilterKeepsOnlyMatchingNotesAndBackClearsItBeforeLeaving() throws Exception {
        ShowAllNote notes = (ShowAllNote) pick(openMenu(withNotes()), 1);
        RecyclerView list = notes.findViewById(R.id.shop_list);

        // The filter matches note text: the word hits one note of each book, so both books stay
        // listed with a count of one.
        search(notes, "امام");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("۱", text(row(list, "سفر به کربلا"), R.id.search_count));
        row(list, "سفر به کربلا").findViewById(R.id.search_book).performClick();
        AppHost.idle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        // The remaining note is the one saved on page 5.
        assertEquals("۵", text(list.getChildAt(0), R.id.hilite_page));

        // The first back returns from the notes to the filtered book list, the second clears the
        // filter and restores the count of two, and only a later back leaves.
        notes.onBackPressed();
        AppHost.idle(100);
        assertEquals("۱", text(row(list, "سفر به کربلا"), R.id.search_count));
        notes.onBackPressed();
        AppHost.idle(100);
        assertEquals("", notes.searchEdit.getText().toString());
        assertEquals("۲", text(row(list, "سفر به کربلا"), R.id.search_count));
        search(notes, "کا");
        assertEquals("۲", text(row(list, "سفر به کربلا"), R.id.search_count));
        notes.onBackPressed();
        assertTrue(AppHost.follow() instanceof FirstPageColected);
    }

    /** Imports the sample book 1032 only and marks up two of its pages and one of 1031, not imported. */
    private static Activity withNotes() throws Exception {
        Activity home = AppHost.launch();
        // On an unimported book the first cover tap imports it; the idle lets that finish before
        // rows are saved for it.
        Carousel.cover(home, "1032").performClick();
        AppHost.idle(500);
        // The rows are saved as the reader's highlight and note UI saves them, through saveHighlite.
        AppDatabaseHelper db = new AppDatabaseHelper(home);
        db.saveHighlite(highlight("1032", 5, "زائران در روز عاشورا در حرم امام حسین گرد آمدند", ""));
        db.saveHighlite(highlight("1032", 2, "سرپرست کاروان از صبر در سختی‌ها گفت", "درس صبر در سفر"));
        db.saveHighlite(highlight("1031", 5, "امام به یارانش اجازه داد", ""));
        return home;
    }

    private static HighliteInfo highlight(String book, int page, String text, String note) {
        HighliteInfo h = new HighliteInfo();
        h.bookId = book;
        h.pageNumber = page;
        h.text = text;
        h.note = note;
        // Offsets start at 10 and span the whole text, so endIndex minus startIndex equals length,
        // and every row here gets color 1.
        h.startIndex = 10;
        h.endIndex = 10 + text.length();
        h.length = text.length();
        h.color = "1";
        return h;
    }

    /** Imports and opens a book from the home carousel, pages to pageIndex, and goes back home. */
    private static Activity read(Activity home, String book, int pageIndex) {
        // The first tap imports the book, and the second opens the reader.
        Carousel.cover(home, book).performClick();
        AppHost.idle(500);
        Carousel.cover(home, book).performClick();
        Showbook reader = (Showbook) AppHost.follow();
        ((ViewPager) reader.findViewById(R.id.center)).setCurrentItem(pageIndex);
        AppHost.idle(1000);
        reader.onBackPressed();
        return AppHost.follow();
    }

    private static ListView openMenu(Activity home) {
        home.findViewById(R.id.shop).performClick();
        AppHost.idle(100);
        // The menu is a ListView inside a PopupWindow, reached through the application shadow's
        // latest popup.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Activity pick(ListView menu, int item) {
        // The child view, the position and the id are all given as the index; getChildAt works
        // only once the list is laid out, which the idle in openMenu allows.
        menu.performItemClick(menu.getChildAt(item), item, item);
        Activity screen = AppHost.follow();
        AppHost.idle(100);
        return screen;
    }

    private static void search(ShowAllNote notes, String text) {
        notes.searchEdit.setText(text);
        notes.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle(100);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shown = row.findViewById(R.id.search_book);
            // Book rows carry search_book and note rows carry hilite_text; a row with neither
            // throws a NullPointerException on the next line.
            if (shown == null) {
                shown = row.findViewById(R.id.hilite_text);
            }
            if (shown.getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
