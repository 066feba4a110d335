/*
 * Checks a first run: launching goes from the splash to the FirstPageColected home, and pajohan.db
 * is seeded with one settings row, one setting row and four Color rows, with first_start left at
 * 0. The top carousel holds two books, 1032 and then 1031 in bookNames.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.Splash;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallGoesFromSplashToTheHomeCarousel() throws Exception {
        Activity home = AppHost.launch();

        assertTrue(home instanceof FirstPageColected);
        SQLiteDatabase db = home.openOrCreateDatabase("pajohan.db", 0, null);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "settings"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "setting"));
        assertEquals(4, DatabaseUtils.queryNumEntries(db, "Color"));
        assertEquals("0", DatabaseUtils.stringForQuery(db, "select first_start from settings", null));
        ViewPager carousel = home.findViewById(R.id.viewpagerTop);
        assertEquals(2, carousel.getAdapter().getCount());
        assertEquals(Arrays.asList("1032", "1031"), ((FirstPageColected) home).bookNames);

        // the next start finds the setting row without a version and stores this one
        Robolectric.buildActivity(Splash.class).setup();
        // Splash is built and set up a second time and idled 3500 ms before the setting row is
        // read; its verName must then be 1.1.
        AppHost.idle(3500);
        assertEquals("1.1", DatabaseUtils.stringForQuery(db, "select verName from setting", null));
    }
}
