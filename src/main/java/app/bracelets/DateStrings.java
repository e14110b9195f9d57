package app.bracelets;

import java.time.LocalDate;

public final class DateStrings {
    public static String concatWithDate(String str, String str2, LocalDate localDate) {
        // Produces str + date + str2, with the date in LocalDate's ISO-8601 toString form.
        return new StringBuilder(str).append(localDate).append(str2).toString();
    }
}
