/*
 * Screen that lists the user's reading history. onCreate locks portrait, sets up the toolbar title
 * and back button, reads the items from AppDatabaseHelper.getPdfBooks and shows them in a vertical
 * grid RecyclerView through LastReadAdapter.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import HelperClass.AppDatabaseHelper;
import HelperClass.HistoryItem;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import app.adapters.LastReadAdapter;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class Study_History extends AppCompatActivity {
    RecyclerView historyList;
    AppDatabaseHelper settingsStore;
    GridLayoutManager layoutManager;
    public LastReadAdapter historyAdapter;

    @Override
    public void onBackPressed() {
        // Back returns to FirstPageColected with CLEAR_TOP and G.gridColumns as "select_tab",
        // plays a fade transition and finishes this screen.
        Intent intent = new Intent(Study_History.this, FirstPageColected.class);
        intent.putExtra("select_tab", G.gridColumns);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study__history);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView title = (TextView) findViewById(R.id.title);

        title.setText(getString(R.string.history));
        title.setTypeface(G.bodyFont);

        findViewById(R.id.back).setOnClickListener(new StudyHistoryBackListener(this));
        settingsStore = new AppDatabaseHelper(Study_History.this);

        historyList = (RecyclerView) findViewById(R.id.shop_list);
        historyList.setBackgroundColor(Color.parseColor("#f9f9f9"));
        // The column count comes from the R.integer.grid_item resource, so it can differ between
        // device configurations.
        layoutManager = new GridLayoutManager(Study_History.this, getResources().getInteger(R.integer.grid_item));
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);
        // A false value means the adapter's contents may change the RecyclerView's size, so the
        // view re-measures itself when items change.
        historyList.setHasFixedSize(false);
        // The list is loaded once, in onCreate; history changed elsewhere shows only when this
        // screen is created again.
        ArrayList<HistoryItem> historyItems = settingsStore.getPdfBooks();
        historyAdapter = new LastReadAdapter(Study_History.this, historyItems);
        historyList.setAdapter(historyAdapter);
    }
}
