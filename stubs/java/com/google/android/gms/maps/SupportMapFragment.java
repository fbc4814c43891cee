// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, served
// here only as 17.x on androidx, which the app's support fragments cannot host). It is
// NOT the Maps SDK: a support-library Fragment whose view is a plain panel that shows the
// camera of its in-memory GoogleMap as text and one row per marker with its title; a tap
// on the panel is a map click, on a row a marker click. getMapAsync hands that GoogleMap
// to the callback on the main thread. No tiles, no network.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {

    private LinearLayout panel;
    private final GoogleMap map = new GoogleMap(new Runnable() {
        @Override
        public void run() {
            show();
        }
    });

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        panel.setGravity(Gravity.CENTER);
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.click();
            }
        });
        show();
        return panel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        panel = null;
    }

    /**
     * Works from any thread and before the view exists; the Maps SDK requires the main thread and
     * calls back once its map is initialized.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private void show() {
        if (panel != null) {
            panel.removeAllViews();
            panel.addView(text(map.describe()));
            for (final Marker marker : map.markers()) {
                TextView row = text(marker.getTitle());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.click(marker);
                    }
                });
                panel.addView(row);
            }
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(panel.getContext());
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
