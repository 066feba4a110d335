/*
 * Checks that a book's text is imported into detail.db. A cover tap writes book 1031's titles, its
 * seven contents pages and its extra_text rows, and nothing for 1032. A second importBook call for
 * 1031.txt adds no rows, and the next tap opens Showbook. The peyvast button follows the same
 * two-tap pattern and then starts Lists for the book on show.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    @Test
    public void tappingACoverImportsThatBookOnceAndTheNextTapOpensIt() throws Exception {
        FirstPageColected home = (FirstPageColected) AppHost.launch();

        Carousel.cover(home, "1031").performClick();
        AppHost.idle(0);

        // detail.db is opened from the app's database path, and flag 0 is
        // SQLiteDatabase.OPEN_READWRITE.
        SQLiteDatabase detail = SQLiteDatabase.openDatabase(home.getDatabasePath("detail.db").getPath(), null, 0);
        long titles = count(detail, "titles", "t6"), pages = count(detail, "contents", "t5"),
                extras = count(detail, "extra_text", "book_id");
        assertEquals(7, pages);
        assertTrue(titles > 0 && extras > 0);
        assertEquals(0, DatabaseUtils.longForQuery(detail, "select count(*) from contents where t5 = 1032", null));

        // Calling importBook directly on an already imported book must add nothing, so every count
        // stays the same.
        home.importBook("1031.txt");
        assertEquals(titles, count(detail, "titles", "t6"));
        assertEquals(pages, count(detail, "contents", "t5"));
        assertEquals(extras, count(detail, "extra_text", "book_id"));

        Carousel.cover(home, "1031").performClick();
        Activity reader = AppHost.follow();
        assertTrue(reader instanceof Showbook);
    }

    @Test
    public void peyvastImportsTheBookOnShowThenOpensItsLists() throws Exception {
        FirstPageColected home = (FirstPageColected) AppHost.launch();

        home.peyvastButton.performClick();
        AppHost.idle(0);
        home.peyvastButton.performClick();

        // Shadows.shadowOf(home) reads the intent started from the home activity itself.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Lists.class.getName(), next.getComponent().getClassName());
        assertEquals("1031", next.getStringExtra("book_id"));

    }

    private static long count(SQLiteDatabase db, String table, String bookColumn) {
        // Each table names its book column differently: t6 in titles, t5 in contents and book_id
        // in extra_text; the id 1031 is fixed in the query.
        return DatabaseUtils.longForQuery(db, "select count(*) from " + table + " where " + bookColumn + " = 1031", null);
    }
}
