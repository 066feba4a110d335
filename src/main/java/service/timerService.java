/*
 * Receives an alarm broadcast, starts a notification fetch during daytime hours and then re-arms
 * the alarm. The fetch task calls back into showNotification when it finishes. That method builds
 * the notification, posts it only for a link-type record whose id is not yet recorded, and then
 * records the id. The context from the latest onReceive is kept in a field for that callback.
 */
package service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.Calendar;

public class timerService extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before the task starts, because showNotification reads it when the task finishes.
        this.context = context;
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);

        // Covers local hours 8 through 22 inclusive; from 23:00 until 08:00 nothing is fetched,
        // but the alarm is still reset.
        if (currentHour >= 8 && currentHour < 23) {
            NotificationFetchTask task = new NotificationFetchTask(this);
            task.execute(new String[]{""});
        }
        // Cancelling first replaces the existing alarm with one whose first trigger is the current
        // time.
        cancelAlarm(context);
        scheduleAlarm(context);
    }

    public void scheduleAlarm(Context cntx) {
        // Retrieve a PendingIntent that will perform a broadcast
        AlarmManager alarmManager = (AlarmManager) cntx.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(cntx, timerService.class);
        // The same component and request code 0 are used in both methods, so the PendingIntents
        // match and cancelAlarm removes what scheduleAlarm set.
        PendingIntent pi = PendingIntent.getBroadcast(cntx, 0, i, 0);
        // ELAPSED_REALTIME does not wake the device, and 21600000 ms is a 6-hour repeat interval.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                android.os.SystemClock.elapsedRealtime(), 21600000L, pi);
    }

    public void cancelAlarm(Context cntx) {
        Intent intent = new Intent(cntx, timerService.class);
        PendingIntent pi = PendingIntent.getBroadcast(cntx, 0, intent, 0);
        AlarmManager manager = (AlarmManager) cntx.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pi);
    }

    public void showNotification(String title, String body, Bitmap image, String type, String id, String url) {
        NotificationCompat.Builder notification;
        int showNotification = 0;
        NotificationManager mNotificationManager =
                (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        if (image != null) {
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                    .setAutoCancel(true);
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        NotificationHistoryDb notificationHistoryTable = new NotificationHistoryDb(context);

        // Any other type leaves the flag at 0, so the notification is built but never posted.
        if (type.equalsIgnoreCase("link")) {
            intent.setData(Uri.parse(url));
            showNotification = 1;
        }
        PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);
        notification.setContentIntent(pIntent);
        // Only link notifications that have not been shown before are posted
        if (!notificationHistoryTable.containsId(id) && showNotification != 0) {
            // The fixed notification id 1 means a newer notification replaces an earlier one that
            // is still shown.
            mNotificationManager.notify(1, notification.build());
            // The id is saved only after posting, so a record skipped for its type is not marked
            // as shown.
            notificationHistoryTable.saveId(id);
        }
    }

}
