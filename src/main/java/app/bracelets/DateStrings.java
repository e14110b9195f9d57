package app.bracelets;

import java.time.LocalDate;

public final class DateStrings {
    public static String concatWithDate(String prefix, String suffix, LocalDate localDate) {
        // Produces prefix + date + suffix, with the date in LocalDate's ISO-8601 toString form.
        return new StringBuilder(prefix).append(localDate).append(suffix).toString();
    }
}
