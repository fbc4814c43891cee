/*
 * Walks the app screen by screen, either as a JUnit test or from main. The single test launches
 * the launcher activity and, for each activity reached, lets the main looper run for three
 * seconds, then saves a numbered screenshot. It then follows the next activity the app starts, and
 * stops when none starts within six seconds.
 */
package com.SelraTia.deals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The start command: starts the backend replacement, launches the manifest's launcher activity under
 * Robolectric, follows the activities that the app starts and writes a screenshot of each screen it
 * reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    public static void main(String[] args) {
        // JUnitCore runs the class through its RobolectricTestRunner, so main gets the same
        // Android environment as a test run; the exit code is 0 only when the test passed.
        Result result = JUnitCore.runClasses(AppTour.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage() + "\n" + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void tour() throws Exception {
        AppDriver.startBackend();
        System.out.println("backend replacement listening on http://127.0.0.1:8490");
        Activity activity = AppDriver.launch(AppDriver.launcherIntent());
        int step = 0;
        while (activity != null) {
            final Activity shown = activity;
            // let the screen load what it asks the backend for
            AppDriver.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The condition never holds, so waitFor always spends the full 3000 ms pumping
                    // the looper and background work.
                    return false;
                }
            }, 3000);
            // step is pre-incremented and printed with two digits, so the first file is
            // 01-<activity>.png and the files sort in the order the screens were reached.
            File png = AppDriver.screenshot(shown, new File(String.format("target/screens/%02d-%s.png",
                    ++step, shown.getClass().getSimpleName())));
            System.out.println("reached " + shown.getClass().getName() + " -> " + png.getPath());
            // follow returns null when no activity starts within six seconds, which ends the loop.
            activity = AppDriver.follow(6000);
        }
    }
}
