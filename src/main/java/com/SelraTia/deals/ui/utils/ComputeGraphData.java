package com.SelraTia.deals.ui.utils;

import android.os.AsyncTask;

import com.SelraTia.deals.ui.pdp.presenter.PriceGraphPresenter.DataCounted;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns a price history (date "yyyy-MM-dd" -> price) into one average price per month, off the
 * main thread, and hands the result to the DataCounted callback on the main thread. The result
 * maps "yyyy-MM" to the month's average rounded to a whole number, e.g. {"2016-01-04": "100",
 * "2016-01-20": "151", "2016-02-01": "90"} gives {"2016-01": "126", "2016-02": "90"}. Entries
 * whose date or price is missing or does not parse are left out; a null history gives an empty map.
 */
public class ComputeGraphData extends AsyncTask<HashMap<String, String>, Void, HashMap<String, String>> {

    private final DataCounted dataCounted;

    public ComputeGraphData(DataCounted dataCounted) {
        this.dataCounted = dataCounted;
    }

    @Override
    protected HashMap<String, String> doInBackground(HashMap<String, String>... params) {
        HashMap<String, String> history = params.length > 0 ? params[0] : null;
        HashMap<String, Double> sums = new HashMap<>();
        HashMap<String, Integer> counts = new HashMap<>();

        if (history != null) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
            for (Map.Entry<String, String> entry : history.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                try {
                    Date date = dayFormat.parse(entry.getKey());
                    double price = Double.parseDouble(entry.getValue());
                    String month = monthFormat.format(date);
                    Double sum = sums.get(month);
                    sums.put(month, sum == null ? price : sum + price);
                    Integer count = counts.get(month);
                    counts.put(month, count == null ? 1 : count + 1);
                } catch (ParseException | NumberFormatException e) {
                    // not a dated price: skipped
                }
            }
        }

        HashMap<String, String> avgHashMap = new HashMap<>();
        for (Map.Entry<String, Double> entry : sums.entrySet()) {
            long average = Math.round(entry.getValue() / counts.get(entry.getKey()));
            avgHashMap.put(entry.getKey(), String.valueOf(average));
        }
        return avgHashMap;
    }

    @Override
    protected void onPostExecute(HashMap<String, String> avgHashMap) {
        dataCounted.onDataCounted(avgHashMap);
    }
}
