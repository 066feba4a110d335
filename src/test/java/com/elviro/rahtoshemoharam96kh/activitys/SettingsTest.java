/*
 * Robolectric tests of the settings screen, which is reached through the third item of the home
 * shop menu. Ticked boxes are read back from the settings table of the app database as "0" or "1".
 * The reader is then opened to confirm it applies those values. Other tests check the reset
 * dialog's two answers, the language kept in shared preferences and the back arrow, which goes
 * home or to a book depending on the opening intent's extras.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /** Home's shop button, then the third item of its menu. */
    private static Settings openFromHome(FirstPageColected home) {
        // The menu is a popup window; idling runs posted work so the popup and its list exist
        // before they are read.
        home.shopButton.performClick();
        AppHost.idle(0);
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        return (Settings) AppHost.follow();
    }

    private static String setting(Activity activity, String column) {
        // stringForQuery returns the first column of the first row, so the settings table is read
        // as a single row.
        SQLiteDatabase db = activity.openOrCreateDatabase("pajohan.db", 0, null);
        return DatabaseUtils.stringForQuery(db, "SELECT " + column + " FROM settings", null);
    }

    private static Intent next() {
        // Takes the intent off the queue, so successive calls see successive started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void untickedBoxesAreStoredAndReadByTheReader() throws Exception {
        FirstPageColected home = (FirstPageColected) AppHost.launch();
        Settings settings = openFromHome(home);
        // Brightness starts ticked, so one click stores "0"; idling lets the change be saved
        // before the database is read.
        assertTrue(settings.brightCheck.isChecked());
        settings.brightCheck.performClick();
        settings.shareCheck.performClick();
        AppHost.idle(500);
        AppHost.screenshot(settings, "settings");
        assertEquals("0", setting(settings, "bright"));
        assertEquals("0", setting(settings, "share"));
        settings.findViewById(R.id.back).performClick();
        assertEquals(FirstPageColected.class.getName(), next().getComponent().getClassName());

        // Two clicks on this button with five seconds of idle time between them are needed before
        // the list screen is followed.
        home.peyvastButton.performClick();
        AppHost.idle(5000);
        home.peyvastButton.performClick();
        Lists lists = (Lists) AppHost.follow();
        lists.backButton.performClick();
        Showbook reader = (Showbook) AppHost.follow();
        // The reader opened from the list's back button reads both unticked settings as off.
        assertFalse(reader.brightnessEnabled);
        assertFalse(reader.shareEnabled);
    }

    @Test
    public void resetAsksThenRestoresTheDefaultsAndGoesHome() throws Exception {
        Settings settings = openFromHome((FirstPageColected) AppHost.launch());
        settings.syncCheck.performClick();
        settings.resetButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering no closes the dialog and keeps the changed value, so sync stays "0".
        dialog.findViewById(R.id.new_ver_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0", setting(settings, "sync"));

        settings.resetButton.performClick();
        AppHost.idle(0);
        dialog = ShadowDialog.getLatestDialog();
        AppHost.screenshot(dialog.getWindow().getDecorView(), "settings-reset");
        dialog.findViewById(R.id.new_ver_yes).performClick();
        // Answering yes restores sync to "1", starts home and finishes the settings screen.
        assertEquals("1", setting(settings, "sync"));
        assertEquals(FirstPageColected.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageIsStoredAndApplied() throws Exception {
        Settings settings = openFromHome((FirstPageColected) AppHost.launch());
        ((Spinner) settings.findViewById(R.id.lang)).setSelection(1);
        AppHost.idle(0);
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(settings).getString("LANG", ""));
        assertEquals("ar", settings.getResources().getConfiguration().locale.getLanguage());
        settings.findViewById(R.id.back).performClick();
        settings = openFromHome((FirstPageColected) AppHost.follow());
        // Reopened from the home screen that follows, the spinner shows the stored language again.
        assertEquals(1, ((Spinner) settings.findViewById(R.id.lang)).getSelectedItemPosition());
    }

    @Test
    public void aboutHelpAndBackOpenTheirScreens() throws Exception {
        Activity home = AppHost.launch();
        Settings settings = openFromHome((FirstPageColected) home);
        settings.aboutPajView.performClick();
        About about = (About) AppHost.follow();
        assertTrue(about.findViewById(R.id.download) != null);
        AppHost.screenshot(about, "settings-about");

        settings = openFromHome((FirstPageColected) home);
        settings.helpView.performClick();
        about = (About) AppHost.follow();
        // Help reuses the About screen, and the page it loads into its web view must contain the
        // app's title text.
        String page = shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("ره‌توشه محرم"));

        // The reader's menu opens Settings with these extras; back returns to that book.
        home.startActivity(new Intent(home, Settings.class).putExtra("from", "book").putExtra("book_id", "1031"));
        settings = (Settings) AppHost.follow();
        settings.findViewById(R.id.back).performClick();
        Intent back = next();
        assertEquals(Showbook.class.getName(), back.getComponent().getClassName());
        assertEquals("1031", back.getStringExtra("book_id"));
    }
}
