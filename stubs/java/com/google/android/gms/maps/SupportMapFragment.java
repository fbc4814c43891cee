// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, served
// here only as 17.x on androidx, which the app's support fragments cannot host). It is
// NOT the Maps SDK: a support-library Fragment whose view is a plain panel that shows the
// camera of its in-memory GoogleMap as text; a tap on it is a map click. getMapAsync
// hands that GoogleMap to the callback on the main thread. No tiles, no network.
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
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

    private TextView panel;
    private final GoogleMap map = new GoogleMap(new Runnable() {
        @Override
        public void run() {
            showCamera();
        }
    });

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new TextView(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        panel.setTextColor(Color.DKGRAY);
        panel.setGravity(Gravity.CENTER);
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.click();
            }
        });
        showCamera();
        return panel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        panel = null;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private void showCamera() {
        if (panel != null) {
            panel.setText(map.describe());
        }
    }
}
