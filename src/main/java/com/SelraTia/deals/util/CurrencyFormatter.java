/*
 * Turns amounts given as text, doubles or Integers into grouped whole-number text. Every
 * formatIndia overload funnels into format, using one fixed locale built from the arguments shown.
 */
package com.SelraTia.deals.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter {
    public static String formatIndia(String cash) {
        // Null or empty text yields "" without parsing. Non-numeric text throws
        // NumberFormatException from Double.valueOf.
        return TextUtils.isEmpty(cash)
                ? ""
                : formatIndia(Double.valueOf(cash));
    }

    public static String formatIndia(double cash) {
        return format(new Locale("en_US", "US"), cash);
    }

    public static String formatIndia(Integer cash) {
        // A null Integer throws NullPointerException when it is unboxed.
        return formatIndia(Double.valueOf(cash));
    }

    public static String format(Locale locale, double amount) {
        NumberFormat cf = NumberFormat.getIntegerInstance(locale);
        //make sure that no '.0' is getting added to your amount
        if (cf instanceof DecimalFormat) {
            ((DecimalFormat) cf).setDecimalSeparatorAlwaysShown(false);
        }
        // The integer instance drops the fraction by half-even rounding, so 2.5 gives "2" and 3.5
        // gives "4".
        String formatted = cf.format(amount);
        return formatted;
    }
}
