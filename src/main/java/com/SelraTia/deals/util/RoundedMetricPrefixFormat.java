/*
 * Formats a number as short text with a metric suffix. The magnitude is written in engineering
 * notation, its exponent is swapped for a prefix letter, and digits are trimmed to at most five
 * characters before the sign is restored. Parsing is not provided.
 */
package com.SelraTia.deals.util;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.regex.Pattern;

public class RoundedMetricPrefixFormat extends Format {

    private static final String[] METRIC_PREFIXES = new String[] { "", "K", "M", "G", "T" };
    private static final Integer MAX_LENGTH = 5;
    private static final Pattern TRAILING_DECIMAL_POINT = Pattern.compile("[0-9]+[,\\.][KMGT]");

    @Override
    public StringBuffer format(Object obj, StringBuffer output, FieldPosition pos) {
        boolean negative = false;
        // Parses the string form of obj, so non-numeric text throws NumberFormatException.
        Double number = Double.valueOf(obj.toString());
        if(number < 0) {
            negative = true;
        }
        // Works on the magnitude so the exponent and trimming ignore the sign. The minus sign is
        // added back at the end.
        number = Math.abs(number);
        DecimalFormat decimalFormat = new DecimalFormat("###E0");
        String out = decimalFormat.format(number);
        // The last character is the exponent digit. Dividing by 3 maps 0 to "", 3 to K, 6 to M and
        // 9 to G.
        Integer index = Character.getNumericValue(out.charAt(out.length() - 1)) / 3;
        out = out.replaceAll("E[0-9]",  METRIC_PREFIXES[index]);
        // drop digits until the text is short enough and has no dangling decimal point
        while(out.length() > MAX_LENGTH || TRAILING_DECIMAL_POINT.matcher(out).matches()) {
            int len = out.length();
            // Removes the character just before the prefix. For example, "12.34K" becomes "12.3K",
            // and "100.K" becomes "100K".
            out = out.substring(0, len - 2) + out.substring(len - 1);
        }
        if(negative) {
            out = "-" + out;
        }
        return output.append(out);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return null;
    }
}
