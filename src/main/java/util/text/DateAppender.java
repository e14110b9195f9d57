/*
 * Appends the first date, separator, second date and suffix to the given builder, with the dates
 * added through String.valueOf.
 */
package util.text;

import java.util.Date;

public final class DateAppender {
    public static void appendDates(StringBuilder builder, Date firstDate, String separator, Date secondDate, String suffix) {
        builder.append(firstDate);
        builder.append(separator);
        builder.append(secondDate);
        builder.append(suffix);
    }
}
