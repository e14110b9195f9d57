/*
 * Returns a formatter that prints the full weekday name, such as Monday in an English locale,
 * using the settings locale and the device's default zone.
 */
package app.formatting;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class WeekdayFormatterProvider implements Function0 {
    public final CaloriesDependencies settings;

    public WeekdayFormatterProvider(CaloriesDependencies settings) {
        this.settings = settings;
    }
    @Override
    public final Object invoke() {
        // The zone is read from ZoneId.systemDefault() on each invoke. A formatter built before a
        // zone change therefore keeps the old zone.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE")
                .withLocale(this.settings.locale)
                .withZone(ZoneId.systemDefault());

        return formatter;
    }
}
