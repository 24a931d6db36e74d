package com.tellalia.fancycashfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/* The app's start here, where Robolectric stands in for the phone: it starts MainActivity,
 * types each serial number of -Dsn (comma separated) as key presses, prints what the screen shows,
 * then taps Info and prints its list. The README names it with -Dtest=; plain `mvn test` leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class FancyCashStart {

    /**
     * Registers the app's sounds with Robolectric before building the activity, so a sound the
     * activity sets up while setup() drives it to resumed already has media info.
     */
    static MainActivity startMain() {
        // host configuration: Robolectric's media player learns that the app's two sounds exist
        for (int sound : new int[] {R.raw.nogo9, R.raw.match1}) {
            // Robolectric looks media info up by data source, so this URI must equal the one the
            // app hands to its player.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.tellalia.fancycashfree/" + sound),
                    new ShadowMediaPlayer.MediaInfo());
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // key down then key up for each digit, as a keyboard sends them
    static void type(EditText userSN, String digits) {
        for (char digit : digits.toCharArray()) {
            // Digit key codes run consecutively, so '5' gives KEYCODE_0 + 5, which is KEYCODE_5;
            // the input is expected to hold decimal digits only.
            int keyCode = KeyEvent.KEYCODE_0 + Character.digit(digit, 10);
            userSN.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            userSN.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    /**
     * Reads items through the adapter rather than child views, so entries scrolled out of sight
     * are included.
     */
    static List<Object> entries(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add(adapter.getItem(i));
        }
        return entries;
    }

    @Test
    public void run() throws Exception {
        MainActivity main = startMain();
        // Read before any typing, so this is the toast startup left.
        System.out.println("Ad banner toast: " + ShadowToast.getTextOfLatestToast());

        EditText userSN = (EditText) main.findViewById(R.id.userSNEditText);
        TextView status = (TextView) main.findViewById(R.id.txtViewStatus);
        ListView results = (ListView) main.findViewById(R.id.ifSNResults);
        // With no -Dsn, "".split(",") yields one empty string, so the loop runs once and types
        // nothing; trim() drops spaces after commas, but the printout shows the untrimmed value.
        for (String serialNumber : System.getProperty("sn", "").split(",")) {
            type(userSN, serialNumber.trim());
            System.out.println("Typed " + serialNumber + "; field: '" + userSN.getText() + "'; status: "
                    + (status.getVisibility() == View.VISIBLE ? status.getText() : "(none)"));
            if (results.getVisibility() == View.VISIBLE) {
                print(results);
            }
        }

        main.findViewById(R.id.btnInfo).performClick();
        // Robolectric records the started intent instead of launching it; this is null if the
        // click started nothing.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the intent so the info screen receives the same extras; asSubclass throws if
        // the class is not an Activity.
        Activity info = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("Info screen:");
        print(info.findViewById(R.id.ifsnDetails));
    }

    private static void print(ListView list) {
        for (Object entry : entries(list)) {
            System.out.println("  - " + entry);
        }
    }
}
