package telneto.offer

import formatting.filterNumeric
import java.util.Locale

/**
 * Formats a measurement's number text for display, with the locale's decimal separator when a
 * locale is given.
 */
object MeasurementFormatter {
    fun format(value: String, locale: Locale?): String = value.filterNumeric(locale)
}
