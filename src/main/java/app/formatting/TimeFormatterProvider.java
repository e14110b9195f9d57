/*
 * Builds a 12-hour time formatter, with an unpadded hour, minutes and an AM/PM marker. It uses the
 * settings locale and the device's default zone as read at call time.
 */
package app.formatting;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class TimeFormatterProvider implements Function0 {
    public final CaloriesDependencies settings;

    public TimeFormatterProvider(CaloriesDependencies settings) {
        this.settings = settings;
    }
    @Override
    public final Object invoke() {
        // Binding a zone lets the formatter print Instant values. For example, 13:05 in that zone
        // prints as 1:05 PM in an English locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm a")
                .withLocale(this.settings.locale)
                .withZone(ZoneId.systemDefault());

        return formatter;
    }
}
