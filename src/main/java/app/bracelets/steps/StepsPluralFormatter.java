/*
 * Turns a step count into a localized plural phrase through the owner's localization provider: the
 * count picks the plural form, and the placeholder receives the count grouped for the locale fixed
 * at construction.
 */
package app.bracelets.steps;

import format.NumberFormatter;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class StepsPluralFormatter implements Function1 {
    public final StepsStatsDashboardViewStateMapper owner;
    public final Locale locale;

    public StepsPluralFormatter(StepsStatsDashboardViewStateMapper owner, Locale locale) {
        this.owner = owner;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing a null value throws NullPointerException before any lookup.
        Integer count = (Integer) value;
        int intValue = count;
        return owner.getLocalizationProvider().getQuantityString(
                com.jalvivo.workoutme.R.plurals.steps_with_value,
                intValue,
                new Object[] {NumberFormatter.formatGroupedNumber(count, locale)}
        );
    }
}
