/*
 * Launches the app and idles for eleven seconds. It then prints the screen class and each home
 * book's id and name, and walks the visible view tree to print texts, tappable views and the
 * carousel. After the screenshot, each posted notification is rebuilt from its builder and drawn
 * to its own picture.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.AppHost;

import java.io.File;

import HelperClass.AppDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app under Robolectric as Android would, from the
 * launcher's Splash to the home screen, prints what the home screen shows and draws it to
 * target/screens/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity home = AppHost.launch();
        // The cast to the home class below assumes the home screen is showing after this much idle
        // time.
        AppHost.idle(11000);
        System.out.println("Screen: " + home.getClass().getSimpleName());
        AppDatabaseHelper books = new AppDatabaseHelper(home);
        for (String id : ((FirstPageColected) home).bookNames) {
            System.out.println("  book " + id + ": " + books.getBookName(id));
        }
        print(home.getWindow().getDecorView(), home);
        File png = AppHost.screenshot(home, "home");
        System.out.println("Picture: " + png.getAbsolutePath());
        for (Notification posted : shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("Notification: " + posted.extras.getString(Notification.EXTRA_TITLE) + " / "
                    + posted.extras.getString(Notification.EXTRA_TEXT) + " -> " + shadowOf(posted.contentIntent).getSavedIntent().getDataString());
            FrameLayout shade = new FrameLayout(home);
            // recoverBuilder rebuilds a builder from the posted notification so that its big view
            // can be inflated into a throwaway parent.
            View view = Notification.Builder.recoverBuilder(home, posted).createBigContentView().apply(home, shade);
            // Width is fixed at 720 pixels and height is left free; layout must follow measure
            // before the view can be drawn.
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            System.out.println("Picture: " + AppHost.screenshot(view, "notification").getAbsolutePath());
        }
    }

    private static void print(View view, Activity activity) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a positive id have a resource entry name to print; the rest print as
        // null.
        String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            System.out.println("  carousel " + id + ": " + pager.getAdapter().getCount() + " books, showing "
                    + (pager.getCurrentItem() + 1));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText()
                    + (view.hasOnClickListeners() ? " (tappable)" : ""));
        } else if (id != null && view.hasOnClickListeners()) {
            System.out.println("  button " + id);
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
