/*
 * Drives MainActivity through Robolectric and checks what its screen shows after key presses and
 * taps. Before each test, startApp builds a fresh activity with FancyCashStart.startMain and looks
 * up the serial-number field, the status text and the results list. Digits go in through
 * FancyCashStart.type, and the list is read back through FancyCashStart.entries. The tests show
 * that a result appears only at the eighth digit and that the field is then emptied, so each check
 * reads the screen right after a full number.
 */
package com.tellalia.fancycashfree;

import static com.tellalia.fancycashfree.FancyCashStart.entries;
import static com.tellalia.fancycashfree.FancyCashStart.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The tip is the first entry of a fancy result; its embedded newline must match exactly for
     * the list comparison to pass.
     */
    private static final String TIP = "TIP: \nThat bill could be worth money to a collector. The matching type(s) are listed below.";

    private MainActivity main;
    private EditText userSN;
    private TextView status;
    private ListView results;

    @Before
    public void startApp() {
        main = FancyCashStart.startMain();
        userSN = (EditText) main.findViewById(R.id.userSNEditText);
        status = (TextView) main.findViewById(R.id.txtViewStatus);
        results = (ListView) main.findViewById(R.id.ifSNResults);
    }

    @Test
    public void fancyNumberListsTheTipAndItsTypes() {
        type(userSN, "12121212");
        assertEquals("Congratulations 12121212 is FANCY!!!", status.getText().toString());
        assertEquals(View.VISIBLE, results.getVisibility());
        // The list holds the tip and then the matching types, in the same order MonetaryNote
        // returns them.
        assertEquals(Arrays.asList(TIP, "BINARY", "LADDER", "REPEATER", "SUPER REPEATER"), entries(results));
        assertEquals("", userSN.getText().toString());
    }

    @Test
    public void plainNumberAndAllZerosAreNotFancy() {
        // A fancy number goes first so that the results list is visible, which lets the next check
        // prove that a plain number hides it again.
        type(userSN, "12121212");
        type(userSN, "13572468");
        assertEquals("Sorry 13572468 isn't fancy.", status.getText().toString());
        assertEquals(View.INVISIBLE, results.getVisibility());

        // All zeros fall outside every type, so the status reports it as not fancy.
        type(userSN, "00000000");
        assertEquals("Sorry 00000000 isn't fancy.", status.getText().toString());
        assertEquals("", userSN.getText().toString());
    }

    @Test
    public void fewerThanEightDigitsGiveNoResultYet() {
        type(userSN, "1234567");
        // With seven digits the field keeps its text and the status stays hidden.
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertEquals("1234567", userSN.getText().toString());
    }

    @Test
    public void infoOpensTheTypeDescriptions() {
        main.findViewById(R.id.btnInfo).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FancyCashInfoActivity.class.getName(), intent.getComponent().getClassName());

        FancyCashInfoActivity info = Robolectric.buildActivity(FancyCashInfoActivity.class, intent).setup().get();
        List<Object> details = entries((ListView) info.findViewById(R.id.ifsnDetails));
        // The list holds the status entry and then one description for each type, ending with
        // seven of a kind.
        assertEquals(14, details.size());
        assertEquals(info.getString(R.string.status_entry), details.get(0));
        assertEquals(info.getString(R.string.seven_of_a_kind), details.get(13));
    }

    @Test
    public void failedAdShowsItsReasonInAToast() {
        // The stub AdView reports ERROR_CODE_NO_FILL on every load, so building the activity alone
        // leaves this toast.
        assertEquals("onFailedToLoad(No Fill)", ShadowToast.getTextOfLatestToast());
    }
}
