/*
 * Supplies a date pattern for the locale in the Failed settings, built from two-digit year, month
 * and day fields.
 */
package app.formatting;

import android.text.format.DateFormat;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class DatePatternProvider implements Function0 {
    public final CaloriesDependencies.Failed settings;

    public DatePatternProvider(CaloriesDependencies.Failed settings) {
        this.settings = settings;
    }
    @Override
    public final Object invoke() {
        Locale locale = this.settings.locale;
        // getBestDateTimePattern reorders and punctuates these skeleton fields for the locale, so
        // a locale that writes the day first gets a day-first pattern.
        String pattern = "yy MM dd";
        return DateFormat.getBestDateTimePattern(locale, pattern);
    }
}
