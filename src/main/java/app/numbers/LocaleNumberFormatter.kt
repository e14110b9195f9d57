package app.numbers

import java.text.NumberFormat
import java.util.Locale

/**
 * A number as the user's locale writes it, with [minFractionDigits] to [maxFractionDigits] decimals (written from
 * its callers, the smart scale screen's mapper: weights, body metrics and the BMI bounds, e.g. 18.5 -> "18,5" in a
 * German locale, 30 -> "30").
 */
object LocaleNumberFormatter {
    fun format(value: Number, locale: Locale, minFractionDigits: Int, maxFractionDigits: Int): String =
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = minFractionDigits
            maximumFractionDigits = maxFractionDigits
        }.format(value)
}
