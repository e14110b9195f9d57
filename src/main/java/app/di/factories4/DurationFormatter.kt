/*
 * Turns a count of minutes into a short localized duration text. It splits the count into whole
 * hours and leftover minutes, then joins the numbers with unit strings read from LocalizedStrings.
 */
package app.di.factories4

import app.formatting2.LocalizedFormatter
import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import format.toNonLocalizedStringWithDefaultDigits
import java.util.Locale

internal class DurationFormatter(
    private val localizationProvider: LocalizedStrings
) : LocalizedFormatter {
    override fun format(value: Int, locale: Locale): String {
        val hours = value / 60
        val minutes = value % 60

        val hoursStringShort = localizationProvider.getString(R.string.hours_short, *emptyArray<Any>())
        val minutesStringSuperShort = localizationProvider.getString(R.string.minutes_super_short)
        val minutesStringShort = localizationProvider.getString(R.string.minutes_short)

        // For example, 45 gives "45", a space, then the short minute unit; 120 gives "2" with the
        // hour unit attached; 135 gives 2 hours, then 15 with the super-short minute unit; 0 gives
        // zero minutes.
        return when {
            hours == 0 -> "${minutes.toNonLocalizedStringWithDefaultDigits(locale)} $minutesStringShort"
            minutes == 0 -> "${hours.toNonLocalizedStringWithDefaultDigits(locale)}$hoursStringShort"
            else -> "${hours.toNonLocalizedStringWithDefaultDigits(locale)}$hoursStringShort ${minutes.toNonLocalizedStringWithDefaultDigits(
                locale
            )}$minutesStringSuperShort"
        }
    }
}
