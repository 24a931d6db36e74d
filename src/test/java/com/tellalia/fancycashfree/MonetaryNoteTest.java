/*
 * Checks MonetaryNote.runSNTest against eight-digit serial numbers. The result array holds the tip
 * at index 0 and then one slot per rule, left blank when that rule misses. The types helper
 * reduces the array to the names that matched, so each case can be compared as a short list. The
 * cases pin down single types, numbers that match several types, and the numbers on either side of
 * each boundary.
 */
package com.tellalia.fancycashfree;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MonetaryNoteTest {
    private final MonetaryNote note = new MonetaryNote("");

    // the matching types, without the tip and the blanks of the rules that did not match
    private List<String> types(String serialNumber) {
        String[] result = note.runSNTest(serialNumber);
        List<String> types = new ArrayList<>();
        // Skipping blanks keeps the rule order, so "12211221" yields BINARY, RADAR, REPEATER and
        // RADAR REPEATER in that sequence.
        for (int i = 1; i < result.length; i++) {
            if (!result[i].isEmpty()) {
                types.add(result[i]);
            }
        }
        return types;
    }

    @Test
    public void tipComesFirstAndEachMissIsBlank() {
        String[] result = note.runSNTest("13572468");
        assertEquals(14, result.length);
        assertTrue(result[0].startsWith("TIP: "));
        for (int i = 1; i < result.length; i++) {
            assertEquals("", result[i]);
        }
    }

    @Test
    public void eachTypeIsMatched() {
        assertEquals(asList("BINARY"), types("10011010"));
        assertEquals(asList("BINARY", "DOUBLE QUAD"), types("22228888"));
        assertEquals(asList("RADAR"), types("12344321"));
        assertEquals(asList("REPEATER"), types("12341234"));
        assertEquals(asList("BINARY", "RADAR", "REPEATER", "RADAR REPEATER"), types("12211221"));
        assertEquals(asList("BINARY", "REPEATER", "SUPER REPEATER"), types("47474747"));
    }

    @Test
    public void edgesBetweenTypes() {
        // LOW includes 00000500 and stops at 00000501, and HIGH begins at 99999500, so both bounds
        // are inclusive.
        assertEquals(asList("LOW", "BINARY", "SEVEN OF A KIND"), types("00000500"));
        assertEquals(emptyList(), types("00000501"));
        assertEquals(asList("BINARY", "SEVEN OF A KIND"), types("99999499"));
        assertEquals(asList("HIGH"), types("99999500"));

        assertEquals(asList("BINARY", "RADAR", "SUPER RADAR"), types("39999993"));
        // a solid number has the same first and last digit as a super radar, but no different middle
        assertEquals(asList("SOLID", "DOUBLE QUAD", "RADAR", "REPEATER", "RADAR REPEATER", "SUPER REPEATER"), types("77777777"));

        // SEVEN IN A ROW needs the odd digit at either end, while a digit in the middle, as in
        // 55585555, leaves only SEVEN OF A KIND.
        assertEquals(asList("BINARY", "SEVEN OF A KIND", "SEVEN IN A ROW"), types("55555558"));
        assertEquals(asList("BINARY", "SEVEN OF A KIND", "SEVEN IN A ROW"), types("85555555"));
        assertEquals(asList("BINARY", "SEVEN OF A KIND"), types("55585555"));

        // A ladder counts in either direction, and one broken step, as in 12345679, stops any
        // match.
        assertEquals(asList("LADDER"), types("12345678"));
        assertEquals(asList("LADDER"), types("87654321"));
        assertEquals(emptyList(), types("12345679"));
    }
}
