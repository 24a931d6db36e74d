/*
 * Main screen: it loads a banner ad, opens the info page from a button, and checks an 8-character
 * serial number typed into an EditText. On each key-up with exactly eight characters, it passes
 * the text to MonetaryNote.runSNTest and counts the non-empty results. It then shows a match or
 * no-match state through a sound, an icon, a coloured status text and the result list. The result
 * ListView, its adapter and statusList share one list, which is cleared and refilled on every
 * check.
 */
package com.tellalia.fancycashfree;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared with resultAdapter, so any change here shows up once the adapter is attached again.
     */
    final ArrayList<String> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            // load the banner ad into the AdView of the main layout
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // Ad load failures are reported through a toast by this listener.
            ToastAdListener mListener = new ToastAdListener(this);
            mAdView.setAdListener(mListener);
            final AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
            mAdView.loadAd(adRequest);

            final EditText userSN = (EditText) findViewById(R.id.userSNEditText);
            // The note is built from the field's text at startup; the typed number is passed to
            // runSNTest on every check.
            final MonetaryNote userNote = new MonetaryNote(userSN.getText().toString());

            Button btnFCInfo = (Button) findViewById(R.id.btnInfo);
            // Both players are created once and restarted for each check, not created per key
            // press.
            final MediaPlayer playNogo = MediaPlayer.create(this, R.raw.nogo9);
            final MediaPlayer playMatch = MediaPlayer.create(this, R.raw.match1);

            final ImageView imgStatus = (ImageView) findViewById(R.id.imageViewStatus);
            // The status icon and text stay hidden until the first 8-character check.
            imgStatus.setVisibility(View.INVISIBLE);
            final TextView txtStatus = (TextView) findViewById(R.id.txtViewStatus);
            txtStatus.setVisibility(View.INVISIBLE);

            // The adapter wraps statusList, so clearing and refilling that list changes what this
            // view shows.
            final ListAdapter resultAdapter = new ArrayAdapter<>(this, R.layout.listview_settings, statusList);
            final ListView resultView = (ListView) findViewById(R.id.ifSNResults);
            resultView.setAdapter(resultAdapter);

            btnFCInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener is only set on btnInfo, so the id check always passes here.
                    if (v.getId() == R.id.btnInfo) {
                        // open the page describing the fancy serial number types
                        Intent intent = new Intent(MainActivity.this, FancyCashInfoActivity.class);
                        startActivity(intent);
                    }
                }
            });

            userSN.setOnKeyListener(new View.OnKeyListener() {
                @Override
                // key-up events are consumed, all other key events are passed on
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean keyResult = true;
                    if(event.getAction() == KeyEvent.ACTION_UP) {
                        final String snTemp = userSN.getText().toString();
                        // Checks run only when exactly eight characters are present after a
                        // key-up; shorter or longer input is ignored but the event is still
                        // consumed.
                        if (snTemp.length() == 8) {
                            /* clears the listbox contents so that only matching items
                               for the current serial number are shown on screen */
                            statusList.clear();
                            /* count the non-empty results; the first entry is always the tip,
                               so more than one means at least one test matched */
                            String[] resultArray;
                            resultArray = userNote.runSNTest(snTemp);
                            int nonEmptyResultCount = 0;
                            for (String returnTestCheck : resultArray) {
                                if (!returnTestCheck.equals("")) {
                                    nonEmptyResultCount += 1;
                                }
                            }
                            // For example "12345678" yields the tip plus "LADDER", a count of 2,
                            // so it is shown as fancy. "00000000" always takes the no-match branch
                            // even though several tests would match it.
                            if (nonEmptyResultCount > 1 && (!snTemp.equals("00000000"))) {
                                // Empty results are skipped, so the list holds the tip followed
                                // only by the matching type names.
                                for (String resultWrite : resultArray) {
                                    if (!resultWrite.equals("")) {
                                        statusList.add(resultWrite);
                                    }

                                    // play the match sound
                                    playMatch.start();
                                    // The icon and text share one match background colour, paired
                                    // with the star icon.
                                    imgStatus.setBackgroundColor(Color.parseColor("#00E676"));
                                    txtStatus.setBackgroundColor(Color.parseColor("#00E676"));
                                    imgStatus.setImageResource(R.drawable.ic_action_star);
                                    imgStatus.setVisibility(View.VISIBLE);
                                    txtStatus.setText("Congratulations " + snTemp + " is FANCY!!!");
                                    txtStatus.setVisibility(View.VISIBLE);
                                    resultView.setVisibility(View.VISIBLE);
                                }
                                // Attaching the adapter again makes the view show the refilled
                                // statusList.
                                resultView.setAdapter(resultAdapter);
                                userSN.setText("");

                                // not a fancy serial number: play the nogo sound
                            } else {
                                // No match: the list view is hidden, but statusList has already
                                // been cleared for this number.
                                playNogo.start();
                                imgStatus.setBackgroundColor(Color.parseColor("#FFCC80"));
                                txtStatus.setBackgroundColor(Color.parseColor("#FFCC80"));
                                imgStatus.setImageResource(R.drawable.ic_action_name_nomatchmoney);
                                imgStatus.setVisibility(View.VISIBLE);
                                txtStatus.setText("Sorry " + snTemp + " isn't fancy.");
                                txtStatus.setVisibility(View.VISIBLE);
                                resultView.setVisibility(View.INVISIBLE);
                            }

                            //clear out edittext for keyboard
                            resultView.setAdapter(resultAdapter);
                            // The field is emptied after every 8-character check, match or not,
                            // ready for the next number.
                            userSN.setText("");
                        }
                    } else {
                        // Returning false for key-down and other actions lets the EditText handle
                        // them itself, so typed characters still appear.
                        resultView.setAdapter(resultAdapter);
                        keyResult = false;
                    }
                    return keyResult;
                }
            });
        }
}
