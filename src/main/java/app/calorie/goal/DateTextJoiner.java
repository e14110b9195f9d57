/*
 * Builds one string from the prefix, first date, infix, second date and suffix, in that order.
 */
package app.calorie.goal;

import java.time.LocalDate;

public final class DateTextJoiner {
    public static String joinWithDates(String prefix, LocalDate date1, String infix, LocalDate date2, String suffix) {
        return new StringBuilder(prefix).append(date1).append(infix).append(date2).append(suffix).toString();
    }
}
