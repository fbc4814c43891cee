package com.SelraTia.deals.ui.pdp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;
import com.SelraTia.deals.ui.pdp.presenter.PriceGraphPresenter;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** J21: the price graph section turns the product's price history into monthly averages (ComputeGraphData). */
@RunWith(RobolectricTestRunner.class)
public class PriceGraphTest {

    /** The graph computations the app starts, kept to be run and read here. */
    private final List<Runnable> computations = new ArrayList<Runnable>();

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void priceHistoryBecomesMonthlyAverages() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                computations.add(command);
            }
        });
        final Activity pdp = OtherSellersTest.openPdp("e:1001");
        assertTrue("no graph computed", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !computations.isEmpty();
            }
        }, 15000));
        Map<String, String> months = run(computations.get(0));
        // 26 weekly prices ending today span 6 or 7 calendar months, the last one this month
        assertTrue(months.toString(), months.size() == 6 || months.size() == 7);
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(Calendar.getInstance().getTime());
        assertTrue(months.toString(), months.containsKey(thisMonth));
        for (String average : months.values()) {
            int value = Integer.parseInt(average);
            assertTrue(average, value >= 41000 && value <= 50000);
        }

        // the same presenter on a known history: averages rounded, undated or unpriced entries left out
        PriceGraph known = new Gson().fromJson("{\"history\":{\"2016-01-04\":\"100\",\"2016-01-20\":\"151\","
                + "\"2016-02-01\":\"90\",\"last week\":\"80\",\"2016-03-01\":\"n/a\"}}", PriceGraph.class);
        new PriceGraphPresenter(pdp.findViewById(R.id.fragment_product_description_graph_alarm_container), null, null)
                .presentContent(known, "e:1001");
        HashMap<String, String> expected = new HashMap<String, String>();
        expected.put("2016-01", "126");
        expected.put("2016-02", "90");
        assertEquals(expected, run(computations.get(computations.size() - 1)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> run(Runnable computation) throws Exception {
        computation.run();
        return (Map<String, String>) ((FutureTask<?>) computation).get();
    }
}
