package com.tellalia.fancycashfree;

// serial numbers are kept as Strings so that leading zeros are preserved

public class MonetaryNote {
    private static final String TAG = "MonetaryNote";
    public String serialNumber;

    public MonetaryNote(String serialNumber) {
        setSerialNumber(serialNumber);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Expects exactly eight digit characters. Shorter input makes charAt or substring throw, and a
     * non-digit makes Integer.parseInt throw NumberFormatException. Entry order is the display
     * order.
     */
    public String[] runSNTest(String checkNumber) {
        // the tip is always the first entry; every test returns "" when it does not match
        String[] result = new String[]{"TIP: \nThat bill could be worth money to a collector. The matching type(s) are listed below.",
                solidTest(checkNumber),
                lowTest(checkNumber),
                highTest(checkNumber),
                binaryTest(checkNumber),
                doubleQuadTest(checkNumber),
                ladderTest(checkNumber),
                radarTest(checkNumber),
                repeaterTest(checkNumber),
                radarRepeaterTest(checkNumber),
                superRadarTest(checkNumber),
                superRepeaterTest(checkNumber),
                sevenOfAKindTest(checkNumber),
                sevenInARowTest(checkNumber)
        };

        return result;
    }

    // test: Solid Test
    private String solidTest(String checkNumber) {
        String result = "";
        // Starts at 1 and adds one per equal neighbour pair, so 8 means all seven pairs match,
        // e.g. "55555555".
        int matchCount = 1;
        for (int i = 0; i < 7; i++) {
            if (checkNumber.charAt(i) == checkNumber.charAt(i + 1))
            {
                matchCount += 1;
            }
        }
        if (matchCount == 8)
        {
            result = "SOLID";
        }
        return result;
    }

    // test: Low Test
    private String lowTest(String checkNumber) {
        String result = "";
        // Leading zeros are dropped by parsing, so "00000500" gives 500 and passes; "00000000"
        // gives 0 and passes too.
        if (Integer.parseInt(checkNumber) < 501)
        {
            result = "LOW";
        }
        return result;
    }

    // test: High Test
    private String highTest(String checkNumber) {
        String result = "";
        // Covers "99999500" to "99999999"; eight digits always fit in an int.
        if (Integer.parseInt(checkNumber) >= 99999500)
        {
            result = "HIGH";
        }
        return result;
    }

    // test: Binary Test
    private String binaryTest(String checkNumber) {
        String result = "";
        // Exactly two distinct digits, e.g. "10110100".
        if (uniqueCount(checkNumber) == 2) {
            result = "BINARY";
        }
        return result;
    }

    // test: Double Quad Test
    private String doubleQuadTest(String checkNumber) {
        String result = "";
        String mod1 = checkNumber.substring(0, 4);
        String mod2 = checkNumber.substring(4);
        // Each half uses a single digit, e.g. "11117777"; a solid number like "55555555" also
        // passes.
        if (uniqueCount(mod1) == 1 && uniqueCount(mod2) == 1) {
            result = "DOUBLE QUAD";
        }
        return result;
    }

    // test: Ladder Test
    private String ladderTest(String checkNumber) {
        String result = "";
        int matchCount = 1;
        for (int i = 0; i < 7; i++) {
            // neighbouring digits must differ by exactly one, either up or down
            if (checkNumber.charAt(i) == checkNumber.charAt(i + 1) + 1
                    || checkNumber.charAt(i) == checkNumber.charAt(i + 1) - 1) {
                matchCount += 1;
            }
        }
        if (matchCount == 8) {
            result = "LADDER";
        }
        return result;
    }

    // test: Radar Test
    private String radarTest(String checkNumber) {
        String result = "";
        StringBuilder mod1 = new StringBuilder();
        mod1.append(checkNumber);
        mod1.reverse();
        // Reads the same backwards, e.g. "12344321".
        if (mod1.toString().equals(checkNumber)) {
            result = "RADAR";
        }
        return result;
    }

    // test: Repeater Test
    private String repeaterTest(String checkNumber) {
        String result = "";
        // set the two substring locations
        String mod1 = checkNumber.substring(0, 4);
        String mod2 = checkNumber.substring(4);
        // First half equals second half, e.g. "12341234".
        if (mod1.equals(mod2))
        {
            result = "REPEATER";
        }
        return result;
    }

    // test: Radar Repeater Test
    private String radarRepeaterTest(String checkNumber) {
        String result = "";
        // expected results of the radar and repeater tests
        String answer1 = "RADAR";
        String answer2 = "REPEATER";
        // run both tests to compare against the expected results
        String mod1 = radarTest(checkNumber);
        String mod2 = repeaterTest(checkNumber);
        // both tests must match
        if (answer1.equals(mod1) && answer2.equals(mod2)) {
            result = "RADAR REPEATER";
        }
        return result;
    }

    // test: Super Radar Test
    private String superRadarTest(String checkNumber) {
        String result = "";
        // setup the search substring locations
        String mod1 = checkNumber.substring(0, 1);
        String mod2 = checkNumber.substring(7);
        String mod3 = checkNumber.substring(1, 2);
        // logic gate: if <first digit> == <last digit> AND <first digit> != <second digit>
        if (mod1.equals(mod2) && mod1.equals(mod3) == false) {
            int matchCount = 1;
            // Checks the five pairs among positions 1 to 6, so 6 means all six inner digits are
            // equal.
            for (int i = 1; i < 6; i++) {
                if (checkNumber.charAt(i) == checkNumber.charAt(i + 1)) {
                    matchCount += 1;
                }
            }
            if (matchCount == 6) {
                result = "SUPER RADAR";
            }
        }
        return result;
    }

    // test: Super Repeater Test
    private String superRepeaterTest(String checkNumber) {
        String result = "";
        // set the four substring locations
        String mod1 = checkNumber.substring(0, 2);
        String mod2 = checkNumber.substring(2, 4);
        String mod3 = checkNumber.substring(4, 6);
        String mod4 = checkNumber.substring(6);
        // compare test substring test results
        if (mod1.equals(mod2) && mod1.equals(mod3) && mod3.equals(mod4)) {
            result = "SUPER REPEATER";
        }
        return result;
    }

    // test: Seven of a Kind Test
    private String sevenOfAKindTest(String checkNumber) {

        String result = "";

        // count how often each digit occurs
        char[] charArray = checkNumber.toCharArray();
        int[] totalCounts = new int[10];
        for (char myChar : charArray) {
            String digit = String.valueOf(myChar);
            totalCounts[Integer.parseInt(digit)] += 1;
        }
        for (int number : totalCounts) {
            // Exactly seven, so an eight-digit solid number does not pass; "77737777" does.
            if (number == 7) {
                result = "SEVEN OF A KIND";
            }
        }
        return result;
    }

    // test: Seven in a Row Test
    private String sevenInARowTest(String checkNumber) {
        String result = "";
        // setup the search substring locations
        String mod1 = checkNumber.substring(0, 7);
        String mod2 = checkNumber.substring(1);
        String mod3 = checkNumber.substring(0, 1);
        String mod4 = checkNumber.substring(7);
        // get the substring unique count test results
        int foundSubstring1 = uniqueCount(mod1);
        int foundSubstring2 = uniqueCount(mod2);
        // logic gate: if <first digit> != <last digit> AND (<unique chars first seven> = 1 OR <unique chars last seven> = 1)
        if (mod3.equals(mod4) == false && (foundSubstring1 == 1 || foundSubstring2 == 1)) {
            result = "SEVEN IN A ROW";
        }
        return result;
    }

    // number of distinct digits in the string
    private int uniqueCount(String checkNumber) {
        int returnValue = 0;

        // count how often each digit occurs
        char[] charArray = checkNumber.toCharArray();
        int[] totalCounts = new int[10];
        for (char myChar : charArray) {
            String digit = String.valueOf(myChar);
            // Only characters '0' to '9' give a valid index into the ten counters.
            totalCounts[Integer.parseInt(digit)] += 1;
        }
        // "10110100" has non-zero counts for 0 and 1 only, so it returns 2.
        for (int testCount : totalCounts) {
            if (testCount != 0) {
                returnValue += 1;
            }
        }
        return returnValue;
    }
}
