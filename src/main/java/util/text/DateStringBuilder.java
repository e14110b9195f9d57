/*
 * Appends a date and then text, and returns the builder's entire content as a string.
 */
package util.text;

import java.util.Date;

public final class DateStringBuilder {
    public static String appendDateAndBuild(StringBuilder builder, Date date, String text) {
        builder.append(date);
        builder.append(text);
        return builder.toString();
    }
}
