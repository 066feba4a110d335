/*
 * Robolectric tests of the timed notification service. The first test launches the app and waits
 * for the notification. It then checks the notification's text and view intent, that its id is
 * saved in the history database, and that a six-hour repeating alarm is due now. Firing the
 * service again posts nothing. The second test calls showNotification directly to check the single
 * posting per id, the type filter and the failed-fetch case. Setup shifts the JVM default time
 * zone so local time reads as midday.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.elviro.rahtoshemoharam96kh.AppHost;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Captured when the test instance is made, before setup changes the default zone, so it can be
     * put back afterwards.
     */
    private final TimeZone machineZone = TimeZone.getDefault();
    private Application app;
    private ShadowNotificationManager notifications;

    /** The service only polls from 08:00 to 22:59: the test's time zone makes it midday now. */
    @Before
    public void midday() {
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // The offset moves the local hour to 12 (UTC 15 gives -3 hours, UTC 3 gives +9) and keeps
        // the minutes.
        TimeZone.setDefault(new SimpleTimeZone((12 - utcHour) * 3600000, "midday"));
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void machineTime() {
        // The default zone is JVM-wide, so leaving it changed would shift the clock for later
        // tests.
        TimeZone.setDefault(machineZone);
    }

    @Test
    public void afterTheSplashTheNewLinkMessageIsPostedOnceAndThePollRepeats() throws Exception {
        AppHost.launch();
        // Idling past the splash lets the service start; waitFor then blocks until the first
        // notification is posted.
        AppHost.idle(7000);
        AppHost.waitFor(() -> notifications.size() > 0);

        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("نسخه تازه برنامه", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("نسخه تازه برنامه آماده است.", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("http://library.example/document/1031", opens.getDataString());
        // The posted message's id "2" is saved, which stops it from being posted again.
        assertTrue(new NotificationHistoryDb(app).containsId("2"));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // 21600000 ms is six hours, and a trigger time at or before now means the first poll is
        // already due.
        assertEquals(21600000L, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() <= SystemClock.elapsedRealtime());

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Polling again after the notifications are cleared posts nothing, because the id is
        // already in the history.
        app.sendBroadcast(new Intent(app, timerService.class));
        AppHost.idle(2000);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aLinkIsPostedOnlyOnceAndAnotherTypeOrAFailedFetchNotAtAll() {
        timerService service = new timerService();
        // Built without the service lifecycle, so its context is set by hand.
        service.context = app;

        service.showNotification("پیام", "متن", null, "link", "5", "http://library.example/");
        assertEquals(1, notifications.size());
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The same link id posts nothing the second time; a "news" type is neither shown nor
        // saved, and an empty fetch result posts nothing.
        service.showNotification("پیام", "متن", null, "link", "5", "http://library.example/");
        service.showNotification("کتاب تازه", "متن", null, "news", "6", "null");
        new NotificationFetchTask(service).showNotification("");

        assertEquals(0, notifications.size());
        assertFalse(new NotificationHistoryDb(app).containsId("6"));
    }
}
