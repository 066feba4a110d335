/*
 * Drives the about screens under Robolectric with native graphics: the publisher page, the
 * about-HTML page, and the detail page for books 1031 and 1032. openBookPage launches home,
 * optionally swipes the top carousel to item 0, clicks the about-book button and casts the started
 * activity. card scrolls the detail RecyclerView to a position before reading that row, and text
 * reads a TextView by id. The tests check shown texts, started intents, dialogs, and that
 * pull-to-refresh rereads book 1031's row in pajohan.db.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {

    /** Home's about-book button for the book on show (1031, or 1032 after swiping to it). */
    private static new_About_Book openBookPage(boolean sampleBook) throws Exception {
        Activity home = AppHost.launch();
        // Home is idled before its pager or button is touched; with sampleBook, item 0 of
        // viewpagerTop is selected, which the doc comment ties to book 1032.
        AppHost.idle(1000);
        if (sampleBook) {
            ((ViewPager) home.findViewById(R.id.viewpagerTop)).setCurrentItem(0);
        }
        home.findViewById(R.id.about_book).performClick();
        Activity book = AppHost.follow();
        AppHost.idle(200);
        return (new_About_Book) book;
    }

    private static View card(new_About_Book book, int position) {
        RecyclerView list = book.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled there and idled first; a position past the adapter's end would still
        // give null and a NullPointerException here.
        list.scrollToPosition(position);
        AppHost.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void homeAboutUsOpensThePublisherPageWhoseDownloadOpensTheSite() throws Exception {
        Activity home = AppHost.launch();
        home.findViewById(R.id.about_us).performClick();
        Activity about = AppHost.follow();
        AppHost.screenshot(about, "about-publisher");

        about.findViewById(R.id.download).performClick();
        // getNextStartedActivity takes the latest intent the application started, here the one
        // from the download click.
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://library.example/", site.getDataString());

        // Back must return to the FirstPageColected home, and its paj button must reopen a screen
        // that has a download view, the publisher page again.
        about.onBackPressed();
        home = AppHost.follow();
        assertTrue(home instanceof FirstPageColected);
        home.findViewById(R.id.paj).performClick();
        assertNotNull(AppHost.follow().findViewById(R.id.download));
    }

    @Test
    public void publisherLineOpensAboutHtmlInYekanAndBackReturnsHome() throws Exception {
        new_About_Book book = openBookPage(false);
        card(book, 0).findViewById(R.id.book_nasher).performClick();
        // Tapping the publisher line finishes the book page as it opens the about page.
        assertTrue(book.isFinishing());
        Activity about = AppHost.follow();
        AppHost.screenshot(about, "about-html");

        WebView web = about.findViewById(R.id.web);
        // getLastLoadDataWithBaseURL holds the HTML passed to loadDataWithBaseURL; it must contain
        // the about text and refer to the yekan font asset.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("ره‌توشه محرم کتابخانه‌ای کوچک"));
        assertTrue(page.contains("file:///android_asset/fonts/yekan.ttf"));

        about.findViewById(R.id.back).performClick();
        assertTrue(AppHost.follow() instanceof FirstPageColected);
    }

    @Test
    public void bookPageShowsTheBooksRowItsAboutAndContentsAndReloadsOnPull() throws Exception {
        new_About_Book book = openBookPage(false);
        AppHost.screenshot(book, "about-book");
        View head = card(book, 0);
        assertEquals("درس‌هایی از عاشورا", text(head, R.id.book_name));
        assertEquals("انتشارات پژوهان", text(head, R.id.book_nasher));
        assertEquals("رایگان", text(head, R.id.book_price));
        // Authors are added as children of book_nevisandes, and child 0 holds the first author's
        // name.
        assertEquals("علی محمدی", ((TextView) ((ViewGroup) head.findViewById(R.id.book_nevisandes)).getChildAt(0)).getText());
        View details = card(book, 1);
        assertEquals("زبان: فارسی", text(details, R.id.lang));
        assertEquals("تعداد صفحات: ۷", text(details, R.id.page_number));
        assertEquals("سال انتشار: ۱۳۹۶/۰۶/۰۱", text(details, R.id.year));
        // The size text keeps two spaces around the number; this book is in kilobytes, while book
        // 1032 below is shown in megabytes.
        assertEquals("حجم:  ۴۲۰  کیلوبایت", text(details, R.id.size));
        assertEquals("گروه فرهنگی ره‌توشه", text(details, R.id.producer));

        View about = card(book, 2);
        assertTrue(text(about, R.id.about_text).startsWith("این کتاب در دو بخش و چهار فصل"));
        // fehrest swaps about_text in the same card from the description to the list of contents.
        about.findViewById(R.id.fehrest).performClick();
        assertTrue(text(about, R.id.about_text).startsWith("بخش یکم: زمینه‌های قیام\nفصل یکم"));
        about.findViewById(R.id.show_more).performClick();
        // show_more opens a dialog; getLatestDialog picks it up, and its detail_text holds the
        // full contents down to the fourth chapter.
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(text(more.getWindow().getDecorView(), R.id.detail_text).contains("فصل چهارم: پیام"));
        more.findViewById(R.id.close_btn).performClick();
        assertFalse(more.isShowing());

        // Book 1031's row is edited directly with a new name and a null num_rate, so the refresh
        // must reread the database and show the null as a zero count.
        book.openOrCreateDatabase("pajohan.db", 0, null)
                .execSQL("update books set name=?, num_rate=null where id=1031", new Object[]{"نام تازه"});
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(book.findViewById(R.id.pull_to_refresh))).onRefresh();
        AppHost.idle(100);
        assertEquals("نام تازه", text(card(book, 0), R.id.book_name));
        assertEquals("( ۰ )", text(card(book, 0), R.id.comment_number));
    }

    @Test
    public void paidBookShowsRialAndMegabytesAndSharesItsNameAuthorAndLink() throws Exception {
        new_About_Book book = openBookPage(true);
        AppHost.screenshot(book, "about-book-1032");
        // Book 1032 is paid: its price is shown in rial with Persian digits, and its size switches
        // to megabytes.
        assertEquals("۲۵۰۰۰ ریال", text(card(book, 0), R.id.book_price));
        assertTrue(text(card(book, 1), R.id.size).endsWith("۱.۵  مگابایت"));

        book.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // share starts a chooser; the ACTION_SEND intent wrapped in its EXTRA_INTENT carries the
        // book's name, its author and its document link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("سفر به کربلا زهرا احمدی را بخوانید\nhttp://library.example/document/1032",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void studyImportsABookNotYetImportedThenOpensTheReader() throws Exception {
        new_About_Book book = openBookPage(false);
        // The book database is opened against this activity so hasTitles can report whether 1031's
        // titles are imported; none are before the first tap.
        HelperClass.BookDatabase.open(book);
        assertFalse(HelperClass.BookDatabase.hasTitles("1031"));

        // The first buy tap imports the book: titles appear, the latest dialog is closed and no
        // activity is started.
        card(book, 0).findViewById(R.id.buy).performClick();
        AppHost.idle(200);
        assertTrue(HelperClass.BookDatabase.hasTitles("1031"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // With the book now imported, a second tap opens Showbook with book_id 1031.
        card(book, 0).findViewById(R.id.buy).performClick();
        Activity reader = AppHost.follow();
        assertTrue(reader instanceof Showbook);
        assertEquals("1031", reader.getIntent().getStringExtra("book_id"));
    }
}
