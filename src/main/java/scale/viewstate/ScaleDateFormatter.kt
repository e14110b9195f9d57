/*
 * Formats a LocalDate as text, using the pattern from the date format provider and either a custom
 * locale or the device default.
 */
package scale.viewstate

import app.compat.CompatUtils
import devicesettings.LocaleSettingsState
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class ScaleDateFormatter(
    private val formatSettings: LocaleSettingsState,
    private val viewStateSource: ScaleScreenMappers
) : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String {
        // Only a CustomLocale overrides the locale; any other settings state falls back to
        // Locale.getDefault().
        val locale = if (formatSettings is LocaleSettingsState.CustomLocale) {
            formatSettings.locale
        } else Locale.getDefault()
        val dateFormat = viewStateSource.dateFormatProvider.pattern()
        // The date is converted to a Date at midnight in the system default zone, so a pattern
        // with time fields shows 00:00.
        return CompatUtils.formatDate(
            date.atStartOfDay(ZoneId.systemDefault()).toInstant().let(Date::from),
            locale = locale,
            pattern = dateFormat,
            expression = "format(...)"
        )
    }
}
