/*
 * Appends start, separator, date and end to the builder in that order, with the date added through
 * String.valueOf.
 */
package util.text;

import java.util.Date;

public final class StringDateAppender {
    public static void appendStringsAndDate(StringBuilder builder, String start, String middleSeparator, Date date, String end) {
        builder.append(start);
        builder.append(middleSeparator);
        builder.append(date);
        builder.append(end);
    }
}
