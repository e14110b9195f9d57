package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a number for a locale with at least [minFraction] and at most [maxFraction] fraction
 * digits (written from its caller, NutritionFormatter.formatWeight, which trims trailing zeros
 * afterwards).
 */
object LocalizedNumberFormatter {
    fun formatNumber(d: Double, locale: Locale, minFraction: Int, maxFraction: Int): String =
        NumberFormat.getInstance(locale).apply {
            minimumFractionDigits = minFraction
            maximumFractionDigits = maxFraction
        }.format(d)
}
