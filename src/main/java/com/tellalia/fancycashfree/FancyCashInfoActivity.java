/*
 * Displays a fixed list of fourteen string resources in a ListView when the activity is created.
 * The strings are added to snDetailList after the adapter is attached, and the adapter is then set
 * again so the list shows them.
 */
package com.tellalia.fancycashfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class FancyCashInfoActivity extends AppCompatActivity {

    /**
     * Backs the ArrayAdapter; it is filled once in onCreate and never changed after that.
     */
    final ArrayList<String> snDetailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_cash_info);

        // each entry is drawn with the R.layout.listview_settings row layout
        ListAdapter snDetailAdapter = new ArrayAdapter<>(this, R.layout.listview_settings, snDetailList);
        final ListView snDetailView = (ListView)findViewById(R.id.ifsnDetails);
        snDetailView.setAdapter(snDetailAdapter);

        // The entry order here is the order of the rows on screen.
        snDetailList.add(getString(R.string.status_entry));
        snDetailList.add(getString(R.string.low));
        snDetailList.add(getString(R.string.high));
        snDetailList.add(getString(R.string.solid_def));
        snDetailList.add(getString(R.string.binary));
        snDetailList.add(getString(R.string.double_quad));
        snDetailList.add(getString(R.string.ladder_def));
        snDetailList.add(getString(R.string.radar));
        snDetailList.add(getString(R.string.repeater));
        snDetailList.add(getString(R.string.radar_repeater));
        snDetailList.add(getString(R.string.super_radar));
        snDetailList.add(getString(R.string.super_repeater));
        snDetailList.add(getString(R.string.seven_in_a_row));
        snDetailList.add(getString(R.string.seven_of_a_kind));

        // re-attach the adapter so the filled list is shown
        snDetailView.setAdapter(snDetailAdapter);
    }
}
