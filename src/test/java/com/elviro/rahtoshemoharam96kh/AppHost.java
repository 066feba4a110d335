package com.elviro.rahtoshemoharam96kh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays Android's part for the tests and the start command: it gives the app its data folder,
 * starts the launcher activity, lets time pass, starts each activity the app asks for and takes
 * pictures of screens. The app's own classes do everything else.
 */
public final class AppHost {

    /**
     * Number of AsyncTasks handed to the pool that have not finished yet; waitForBackground waits
     * for it to reach 0.
     */
    private static final AtomicInteger running = new AtomicInteger();

    private AppHost() {
    }

    /**
     * On a device the app's files live in /data/data/&lt;package&gt;, and the first run copies its
     * databases there by a path relative to "/". The tests run in target/, so target/data/data/
     * &lt;package&gt; is linked to the folder Robolectric gives the app.
     */
    public static void linkDataDir() throws IOException {
        Path link = Paths.get("data", "data", RuntimeEnvironment.getApplication().getPackageName());
        Files.createDirectories(link.getParent());
        // createSymbolicLink fails if the path exists, so a link left by an earlier run is removed
        // first.
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link.toAbsolutePath(),
                Paths.get(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir));
    }

    /**
     * Robolectric keeps the app's classes loaded from one test to the next, where Android would
     * start a new process: the static state the app keeps between screens starts again as
     * declared (the open book database belonged to the previous install).
     */
    private static void newProcess() {
        setStatic("HelperClass.BookDatabase", "instance", null);
        setStatic("HelperClass.BookDatabase", "database", null);
        setStatic("com.elviro.rahtoshemoharam96kh.G", "fullscreen", false);
        setStatic("com.elviro.rahtoshemoharam96kh.G", "fontScale", 2);
        setStatic("com.elviro.rahtoshemoharam96kh.G", "brightMode", false);
        setStatic("com.elviro.rahtoshemoharam96kh.activitys.ShowAllNote", "searchMode", false);
        setStatic("com.elviro.rahtoshemoharam96kh.activitys.Search", "searchWord", "");
        setStatic("tree.BookSectionFragment", "searchCallback", null);
        setStatic("tree.BookSectionFragment", "noteCallback", null);
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            // The fields may be private.
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            // A renamed class or field fails the test instead of leaving old state behind.
            throw new AssertionError(e);
        }
    }

    /** Installs the app fresh, starts it as the launcher does and returns the screen after the splash. */
    public static Activity launch() throws IOException {
        newProcess();
        // AsyncTasks run on the platform's thread pool as before; the host only counts them, so
        // that idle() knows when their work is done.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Counted before it is handed to the pool, so there is no moment where the task is
            // queued but the count reads 0.
            running.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    // In finally, so a task that throws still lowers the count; otherwise
                    // waitForBackground would sit out its full 20 s.
                    running.decrementAndGet();
                }
            });
        });

        // As on a user's device, leaked resources are not reported.
        dalvik.system.CloseGuard.setReporter((message, allocationSite) -> { });

        linkDataDir();

        // setup() takes the splash through create, start and resume.
        Robolectric.buildActivity(Splash.class).setup();
        // 3.5 s of clock time pass before follow() starts the screen the splash asked for.
        idle(3500);
        return follow();
    }

    /** Starts the activity the app asked for last, as Android would, and returns it. */
    public static Activity follow() {
        // the newest request comes first; any older ones lie under it
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The older requests are drained, so a later follow() cannot pick one of them up.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }

        // Fails when nothing was started or the intent names no component class.
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("the app started no activity");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // a user looks at a new screen for a moment before tapping
            idle(1000);

            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets ms of clock time pass, running the main looper and the background tasks as they come due. */
    public static void idle(long ms) {
        // Time passes in steps of 50 ms; idle(120) runs steps of 50, 50 and 20.
        long step = 50;
        for (long t = 0; t < ms; t += step) {
            // Background work finishes before each step, so what it posts to the main thread runs
            // in order with the timers that fall due.
            waitForBackground();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, ms - t)));
        }
        waitForBackground();
        // Runs whatever is due now; idle(0) does only this and the wait before it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work on threads the app does not own (network, images). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 20 s of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(0);
            // Real time passes so threads outside the pool can make progress.
            sleep(20);
        }
    }

    private static void waitForBackground() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 20000;
        // The pool checks also catch tasks given to the pool directly rather than through the
        // counting executor. After 20 s it stops waiting without failing.
        while ((running.get() > 0 || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            sleep(10);
        }
        // Runs the results the finished tasks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Draws a screen (or any view) into target/screens/&lt;name&gt;.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public static File screenshot(View view, String name) throws IOException {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
