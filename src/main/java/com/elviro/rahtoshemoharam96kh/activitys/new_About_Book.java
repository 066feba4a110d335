/*
 * Shows one book's details from the local database in a single-column list. The list has a main
 * entry (title, price, publisher, authors, rating), a detail entry (size, language, pages, year,
 * producer) and a text entry built from the fehrest and detail fields. onCreate loads shared
 * settings and views, reads the book id from the intent and calls reloadBook, which delegates to
 * showBook. The pull-to-refresh listener gets the same id. Back always returns to the first page.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import app.adapters.AboutBookAdapter;

import java.util.ArrayList;

public class new_About_Book extends android.support.v7.app.AppCompatActivity {
    ImageView backButton;
    ImageView shareButton;
    ImageView favButton;

    public TextView snackView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    GridLayoutManager layoutManager;
    AboutBookAdapter adapter;
    Bundle extras;
    String bookId = "";
    /**
     * readOnly is passed to the adapter on each showBook call.
     */
    public boolean readOnly = false;
    HelperClass.AppDatabaseHelper helper;

    /**
     * A book with no name is treated as absent and the list is hidden. Otherwise the list holds
     * exactly three entries in this order, and the share button is bound to this id.
     */
    public void showBook(String bookId) {
        HelperClass.BookInfo book = helper.getBook(bookId);
        if (book.name != null && book.name.length() >= 1) {
            this.recyclerView.setVisibility(View.VISIBLE);
            ArrayList<Object> items = new ArrayList<Object>();

            HelperClass.BookItem item = new HelperClass.BookItem();
            item.title = book.name;

            item.price = book.price;
            item.publisher = book.publisher;
            // Authors are split on the Arabic or Latin comma and trimmed, so "A، B,C" gives A, B
            // and C.
            for (String name : book.authorName.split("[،,]")) item.authors.add(new HelperClass.BookAuthor(name.trim()));
            // Only the string "1" marks a PDF.
            item.pdf = book.pdf.equals("1");
            item.ratingSum = book.rate;
            item.ratingCount = book.numRate;
            // Bundle.getInt gives 0 when the intent carries no icon.
            item.img = this.extras.getInt("img");
            items.add(item);
            HelperClass.BookDetailItem detailItem = new HelperClass.BookDetailItem();
            detailItem.size = book.size;
            // "rtl" in any letter case maps to the fa string; every other value maps to en.
            detailItem.language = book.lang.equalsIgnoreCase("rtl") ? getResources().getString(R.string.fa) : getResources().getString(R.string.en);
            detailItem.pages = book.pageCount;
            item.discount = "0";
            detailItem.year = book.publishDate;
            detailItem.producer = book.producer;
            items.add(detailItem);

            HelperClass.AboutTextItem aboutTextItem = new HelperClass.AboutTextItem();
            // empty text when cleaning the markup gives null
            aboutTextItem.name = null != G.cleanHtmlTags(book.fehrest) ? book.fehrest : "";
            aboutTextItem.value = null != G.cleanHtmlTags(book.detail) ? book.detail : "";
            items.add(aboutTextItem);

            // A new adapter is built on every call and replaces the old one.
            adapter = new AboutBookAdapter(this, items, bookId, this.readOnly);
            this.recyclerView.setAdapter(adapter);

            this.shareButton.setOnClickListener(new ShareBookClickListener(this, bookId));
        } else {
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    public void reloadBook(String bookId) {

        showBook(bookId);
    }

    @Override
    public void onBackPressed() {
        // Back always starts the first page, clearing activities above it, with a fade. It also
        // sets the shared nightMode flag to true before leaving.
        Intent intent = new Intent(this, FirstPageColected.class);
        G.nightMode = true;
        intent.putExtra("select_tab", G.gridColumns);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.new_activity_about__book);
        // Credentials, settings and fonts load before any view uses G.bodyFont.
        G.loadCredentials(this);

        G.loadSettingsAndFonts(this);
        // Preferences are opened here only if the earlier loading left them null.
        if (G.prefs == null) {
            G.prefs = getSharedPreferences("pajohan", MODE_PRIVATE);
        }

        helper = new HelperClass.AppDatabaseHelper(this);
        this.extras = getIntent().getExtras();
        backButton = (ImageView) this.findViewById(R.id.back);
        shareButton = (ImageView) this.findViewById(R.id.share);
        favButton = (ImageView) this.findViewById(R.id.fav);
        snackView = (TextView) this.findViewById(R.id.snack);
        snackView.setTypeface(G.bodyFont);

        recyclerView = (RecyclerView) this.findViewById(
                R.id.recycler_view);

        refreshLayout = (SwipeRefreshLayout) this.findViewById(
                R.id.pull_to_refresh);
        // One vertical column makes the grid behave as a plain list. Fixed size is off, so changes
        // in content may resize the view.
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        backButton.setOnClickListener(new AboutBookOpenListener(this));


        // A missing extras bundle is replaced with an empty one before book_id is read.
        if (extras == null)
            extras = new Bundle();
        bookId = "";
        bookId = this.extras.get("book_id").toString();

        reloadBook(bookId);
        final String currentBookId = bookId;
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(new RefreshBookListener(this, currentBookId));

    }

}
