/*
 * Shows a plain list of ringtone titles that grows as results arrive. onCreate attaches an empty
 * adapter before starting the loader, so every later onResultLoad call can append to it.
 */
package com.welbeno.birdrelaxingsounds;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.welbeno.javafile.ResultLoadListner;
import com.welbeno.javafile.RingtoneDetails;
import com.welbeno.javathread.LoadRingtonThread;

/**
 * The starting activity: lists the titles of the bundled ringtones as LoadRingtonThread hands
 * them over.
 */
public class MainActivity extends ListActivity implements ResultLoadListner {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        // Started only after the adapter is set, since each delivered batch is added straight to
        // it.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... values) {
        for (RingtoneDetails ringtoneDetails : values) {
            // Titles are appended in the order given, so list order follows delivery order.
            adapter.add(ringtoneDetails.getTitle());
        }
    }
}
