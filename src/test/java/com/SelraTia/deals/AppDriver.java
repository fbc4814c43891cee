package com.SelraTia.deals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Drives the app under Robolectric the way a device would: starts the backend replacement, launches
 * the manifest's launcher, lets the main looper and the app's background work run, and follows the
 * activities that the app starts.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static void startBackend() {
        BackendServer.start();
    }

    /** Runs the main looper until the condition holds or the time is up; returns the last answer. */
    public static boolean waitFor(Callable<Boolean> condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The launcher intent that the manifest names, as the home screen sends it. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Intents the app started and no one has followed yet, oldest first. */
    private static final Deque<Intent> started = new ArrayDeque<Intent>();
    /** The application those intents came from; each test gets a new one. */
    private static Application startedBy;

    /** Waits for the next intent that the app starts as an activity, oldest first. */
    public static Intent nextStarted(long millis) {
        if (startedBy != RuntimeEnvironment.getApplication()) {
            started.clear();
            startedBy = RuntimeEnvironment.getApplication();
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Robolectric hands out the most recent first
                Deque<Intent> newest = new ArrayDeque<Intent>();
                Intent intent;
                while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    newest.push(intent);
                }
                started.addAll(newest);
                return !started.isEmpty();
            }
        }, millis);
        return started.poll();
    }

    /** Counts the activities of one type that the app starts from now until none comes for a second. */
    public static int countStarted(Class<? extends Activity> type) {
        int count = 0;
        for (Intent intent = nextStarted(1000); intent != null; intent = nextStarted(1000)) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    /** The first fragment of the given type that the manager holds, or null. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Gives the fragment a new view while the same instance lives on, as a pager does with a page out of reach and back. */
    public static void rebuildView(Fragment fragment) {
        FragmentManager manager = fragment.getFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** Waits for the next activity that the app starts and launches it from the app's own intent. */
    public static <T extends Activity> T follow(long millis) {
        Intent next = nextStarted(millis);
        return next == null ? null : AppDriver.<T>launch(next);
    }

    public static File screenshot(Activity activity, File out) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        return out;
    }

    /** A finger down and up at the middle of the view, through the window as a screen sends it. */
    public static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Clicks the view that shows this text, or the nearest parent of it that takes clicks. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view under this one that shows the text, depth first, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The non-empty texts of the visible TextViews under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The app_data records the analytics recorder has stored so far, oldest first. */
    public static List<JsonObject> analyticsRecords() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getDir("msp_app", Context.MODE_PRIVATE), "app_data.records");
        List<JsonObject> records = new ArrayList<JsonObject>();
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                records.add(new JsonParser().parse(line).getAsJsonObject());
            }
        }
        return records;
    }
}
