/*
 * Formats a Double as locale-aware text with at most a set number of fraction digits, and rounds a
 * Double half-up to a scale; NumberFormatter simply forwards to both top-level functions.
 */
package app.format

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatDecimal(value: Double, decimalPlaces: Int, locale: Locale): String {
    val symbols = DecimalFormatSymbols(locale)
    val pattern = buildString {
        append("#0")
        if (decimalPlaces > 0) {
            append(".")
            repeat(decimalPlaces) { append("#") }
        }
    }
    // Trailing zeros are dropped and grouping is off, so 12345.5 with 2 places in Locale.US gives
    // "12345.5", not "12,345.50".
    val formatter = DecimalFormat(pattern, symbols).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = decimalPlaces
        isGroupingUsed = false
    }
    return formatter.format(value)
}

/**
 * BigDecimal.valueOf works from the Double's decimal text, so 2.675 at scale 2 becomes 2.68 rather
 * than 2.67.
 */
fun roundHalfUp(value: Double, scale: Int): Double =
    BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

/** The form its callers use: `NumberFormatter.formatDecimal(value, digits = 1, locale = locale)`, `NumberFormatter.roundHalfUp(value, scale = 1)`. */
object NumberFormatter {
    fun formatDecimal(value: Double, digits: Int, locale: Locale): String = app.format.formatDecimal(value, digits, locale)

    fun roundHalfUp(value: Double, scale: Int): Double = app.format.roundHalfUp(value, scale)
}
