/*
 * Checks CurrencyFormatter: formatIndia groups digits in threes (1234567 gives 1,234,567), gives
 * "" for empty or null input and throws NumberFormatException when the text contains non-digits;
 * format with Locale.US rounds a half to the nearest even integer.
 */
package com.SelraTia.deals.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class CurrencyFormatterTest {

    @Test
    public void groupsThousandsAndDropsFractions() {
        assertEquals("1,234,567", CurrencyFormatter.formatIndia("1234567"));
        assertEquals("", CurrencyFormatter.formatIndia(""));
        assertEquals("", CurrencyFormatter.formatIndia((String) null));
        // the integer instance rounds half to even
        assertEquals("2", CurrencyFormatter.format(Locale.US, 2.5));
        assertEquals("4", CurrencyFormatter.format(Locale.US, 3.5));
    }

    @Test(expected = NumberFormatException.class)
    public void refusesTextThatIsNoNumber() {
        CurrencyFormatter.formatIndia("12a");
    }
}
