/*
 * Exercises the bug report screen, opened with the extras the reader uses: book 1031, a type, from
 * 2 and page 12. open launches home, starts BugsReport and idles 500 ms so the type options can
 * fill the tarh layout. option reaches the RadioButton that is child 0 of the i-th row in tarh.
 * The tests cover a report that is sent and answered before the screen closes, the disabled send
 * button and its toasts, and a type load that fails and shows the refresh view.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.AppHost;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BugsReportTest {

    /** Starts the report screen with the extras the reader's menu item builds. */
    private static BugsReport open(String type) throws Exception {
        Activity home = AppHost.launch();
        home.startActivity(new Intent(home, BugsReport.class).putExtra("bookid", "1031")
                .putExtra("type", type).putExtra("from", "2").putExtra("page", "12"));
        BugsReport report = (BugsReport) AppHost.follow();
        AppHost.idle(500);
        return report;
    }

    private static RadioButton option(BugsReport report, int i) {
        // i counts the rows of tarh from its first child, and each row is a LinearLayout whose
        // child 0 is the material RadioButton.
        return (RadioButton) ((LinearLayout) ((LinearLayout) report.findViewById(R.id.tarh)).getChildAt(i)).getChildAt(0);
    }

    @Test
    public void reportIsSentAndTheAnswerShownThenTheScreenCloses() throws Exception {
        BugsReport report = open("2");
        // Type 2 yields three options, and the second is the text-error one.
        assertEquals(3, ((LinearLayout) report.findViewById(R.id.tarh)).getChildCount());
        assertEquals("اشکال در متن", option(report, 1).getText().toString());
        option(report, 1).performClick();
        report.commentText.setText("واژه‌ای غلط است");
        assertTrue(report.sendBugView.isEnabled());
        report.sendBugView.performClick();
        // The send does not finish within the click, so the test waits until snackView is visible
        // with the report number.
        AppHost.waitFor(() -> report.snackView.getVisibility() == View.VISIBLE);
        assertTrue(report.snackView.getText().toString().startsWith("گزارش شما با شماره "));
        AppHost.screenshot(report, "bugs-report");
        // The snack slides up and down; each step stands for a drawn frame.
        for (int i = 0; i < 40 && !report.isFinishing(); i++) {
            AppHost.idle(100);
            report.snackView.getAnimation().getTransformation(SystemClock.uptimeMillis(), new Transformation());
        }
        assertTrue(report.isFinishing());
    }

    @Test
    public void sendSaysWhatIsMissingOrThatItFailed() throws Exception {
        BugsReport report = open("2");
        assertFalse(report.sendBugView.isEnabled());
        // Typing text and clearing it again must leave send disabled, since an empty comment
        // disables it.
        report.commentText.setText("x");
        report.commentText.setText("");
        assertFalse(report.sendBugView.isEnabled());

        report.commentText.setText("واژه‌ای غلط است");
        report.sendBugView.performClick();
        // With a comment but no type picked, the click shows the bug_type_select toast and no
        // snack.
        assertEquals(report.getString(R.string.bug_type_select), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, report.snackView.getVisibility());

        option(report, 0).performClick();
        ShadowToast.reset();
        // HTTPS is routed through port 9 on the loopback address so the request cannot reach a
        // server; finally clears both properties so later tests are not affected.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            report.sendBugView.performClick();
            AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        // The failure shows the server_not_find toast, and the snack stays hidden.
        assertEquals(report.getString(R.string.server_not_find), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, report.snackView.getVisibility());
    }

    @Test
    public void failedTypeLoadShowsTheRefreshView() throws Exception {
        // Type 2/none makes the type load fail, so refresh is visible and tarh has no options.
        BugsReport report = open("2/none");
        AppHost.screenshot(report, "bugs-report-refresh");
        assertEquals(View.VISIBLE, report.findViewById(R.id.refresh).getVisibility());
        assertEquals(0, ((LinearLayout) report.findViewById(R.id.tarh)).getChildCount());
    }
}
