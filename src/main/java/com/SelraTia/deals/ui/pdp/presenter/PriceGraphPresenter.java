/*
 * Draws a product's monthly average price history as a line chart, or removes the price graph
 * fragment when there is no history to show. presentContent records the product id and hands the
 * PriceGraph to the inner view presenter, whose doPresent starts a ComputeGraphData task on the
 * history and passes itself in as the DataCounted callback. The task reports back through
 * onDataCounted with a map of month keys to average prices. That map is sorted into month labels
 * and float values, and these go to the chart together with their minimum, maximum and
 * density-scaled margins. The outer class's context, fragment manager, id and minVal/maxVal fields
 * are shared with the inner class.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;
import com.SelraTia.deals.ui.chart.GradientLineChart;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.utils.ComputeGraphData;
import com.SelraTia.deals.util.TypefaceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Presenter for product description price graph
 */

public class PriceGraphPresenter {

    private final ViewPresenter<PriceGraph> priceGraphViewPresenter;
    /**
     * May be null, in which case removeFragment does nothing and an empty history simply leaves
     * the chart undrawn.
     */
    private FragmentManager fm;
    private final Context context;
    private AnalyticsProvider analyticsProvider;
    /**
     * Sent with the price alert analytics event; it stays null until presentContent has been
     * called.
     */
    private String id;

    /**
     * Inner, non-static class, so it reads the outer context, fm, id and analyticsProvider and
     * writes the outer minVal and maxVal.
     */
    class PriceGraphViewPresenter extends ViewPresenter<PriceGraph> implements DataCounted{

        @InjectView(R.id.fragment_product_description_graph_chart)
        GradientLineChart chart;

        private HashMap<String, String> months;
        private int[] margins ;

        public PriceGraphViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(PriceGraph priceGraph) {
            // The history is only computed when wasPresented() reports true; otherwise nothing is
            // drawn.
            if (wasPresented()) {
                // The averages are computed by the task, and the chart is filled later in
                // onDataCounted, not in this method.
                new ComputeGraphData((DataCounted) this).execute(priceGraph.getHistory());
            }
        }

        /**
         * Rebuilt on every onDataCounted call and keyed by two-digit month, so "03" maps to "MAR".
         */
        private void initHashMap()
        {
            months = new HashMap<String,String>();
            months.put("01", "JAN");
            months.put("02", "FEB");
            months.put("03", "MAR");
            months.put("04", "APR");
            months.put("05", "MAY");
            months.put("06", "JUN");
            months.put("07", "JUL");
            months.put("08", "AUG");
            months.put("09", "SEP");
            months.put("10", "OCT");
            months.put("11", "NOV");
            months.put("12", "DEC");
        }

        @OnClick(R.id.fragment_product_description_graph_alarm_container)
        void onPriceAlarmClick(){
            analyticsProvider.sendEvent("PDP", "Price Alert", "Click", id);
        }

        @Override
        public void onDataCounted(HashMap<String, String> avgHashMap) {
            // An empty result removes the whole graph fragment, so no empty chart is drawn.
            if (avgHashMap.isEmpty()) {
                removeFragment();
                return;
            }
            initHashMap();
            // "yyyy-MM" keys sort in date order
            ArrayList<String> keys = new ArrayList<String>(avgHashMap.keySet());
            Collections.sort(keys);
            String[] labels = new String[keys.size()];
            float[] values = new float[keys.size()];
            // minVal starts at Float.MAX_VALUE so the first value always replaces it, and maxVal
            // starts at 0. For averages 120.5, 99 and 130, this gives min 99 and max 130.
            minVal = Float.MAX_VALUE;
            maxVal = 0;
            for (int i = 0; i < keys.size(); i++) {
                // substring(5) drops the "yyyy-" prefix and keeps the two-digit month; a month
                // missing from the map gives a null label.
                labels[i] = months.get(keys.get(i).substring(5));
                // A value that is not numeric makes parseFloat throw NumberFormatException.
                values[i] = Float.parseFloat(avgHashMap.get(keys.get(i)));
                minVal = Math.min(minVal, values[i]);
                maxVal = Math.max(maxVal, values[i]);
            }
            float density = context.getResources().getDisplayMetrics().density;
            // The margins are given in dp and converted to pixels by truncating the product; at
            // density 2.0 they become {48, 32, 48, 56}.
            margins = new int[]{(int) (24 * density), (int) (16 * density), (int) (24 * density), (int) (28 * density)};
            chart.setStyle(getColor(R.color.primary_color), getColor(R.color.grey_emi), getTypeface());
            chart.setData(labels, values, minVal, maxVal, margins);
        }

        private Typeface getTypeface(){
            return TypefaceFactory.getTypeface(context, 0);
        }

        private void removeFragment(){
            if(fm!= null) {
                // The cast assumes the view's context is a ComparableActivity. No transaction is
                // started once that activity reports itself destroyed.
                if(!((ComparableActivity)context).isDestroyed) {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    fm.beginTransaction().remove(fm.findFragmentById(R.id.activity_product_description_price_graph_container)).commitAllowingStateLoss();
                }
            }
        }

        private int getColor(int color){
            return context.getResources().getColor(color);
        }
    }

    float minVal = 0;
    float maxVal = 0;

    public PriceGraphPresenter(View view, AnalyticsProvider analyticsProvider, FragmentManager fragmentManager) {
        this.analyticsProvider = analyticsProvider;
        this.priceGraphViewPresenter = new PriceGraphViewPresenter(view);
        this.context = view.getContext();
        fm = fragmentManager;
    }

    public void presentContent(PriceGraph priceGraph, String id) {
        this.id = id;
        this.priceGraphViewPresenter.present(priceGraph);
    }

    public interface DataCounted{
        void onDataCounted(HashMap<String, String> avgHashMap);
    }

}
