/*
 * Lists the files of the layout directory, maps each XML name to its R.layout id by reflection and
 * inflates it into a fresh FrameLayout under an EmptyActivity. Failures are collected with their
 * cause chains instead of stopping the loop, so one run reports every broken layout at once. The
 * test fails if any layout fails or if none was inflated.
 */
package com.SelraTia.deals.ui;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.empty.EmptyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout of src/main/res/layout inflates inside one of the app's own activities. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // A relative path: the test only finds the layouts when run with the module directory as
        // working directory.
        File dir = new File("src/main/res/layout");
        String[] files = dir.list();
        assertTrue("no layouts in " + dir.getAbsolutePath(), files != null && files.length > 0);
        // Sorted so the failure report lists layouts in a stable order.
        Arrays.sort(files);

        // A BaseActivity with its object graph, as the app's custom views inject themselves from it.
        EmptyActivity host = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failures = new ArrayList<String>();
        int inflated = 0;
        for (String file : files) {
            if (!file.endsWith(".xml")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".xml".length());
            // activity_main holds the navigation drawer fragment, which only MainActivity can host
            // (it must implement NavigationDrawerCallbacks); MainActivity's own launch inflates it.
            if (name.equals("activity_main")) {
                continue;
            }
            // A new parent for each layout keeps views of one layout from affecting the next.
            FrameLayout parent = new FrameLayout(host);
            try {
                // A file without a matching R.layout field throws here and is reported like any
                // other failure.
                int id = R.layout.class.getField(name).getInt(null);
                // A layout whose root is merge can only be inflated attached to a parent, so
                // attachToRoot is true just for those.
                boolean merge = new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8)
                        .contains("<merge");
                inflater.inflate(id, parent, merge);
                inflated++;
            } catch (Throwable e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertTrue("layouts that do not inflate:\n" + join(failures), failures.isEmpty());
        // Guards against a run where every file was skipped, which would otherwise pass.
        assertTrue(inflated > 0);
    }

    /**
     * Builds "outer <- cause <- cause" by following getCause until it is null or refers back to
     * the current throwable; for a RuntimeException wrapping an InflateException the text is the
     * two toString() values joined by " <- ".
     */
    private static String rootCause(Throwable e) {
        StringBuilder out = new StringBuilder(e.toString());
        Throwable cause = e.getCause();
        while (cause != null && cause != e) {
            out.append(" <- ").append(cause);
            e = cause;
            cause = cause.getCause();
        }
        return out.toString();
    }

    private static String join(List<String> lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(line).append('\n');
        }
        return out.toString();
    }
}
