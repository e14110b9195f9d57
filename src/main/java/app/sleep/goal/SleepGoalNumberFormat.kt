package app.sleep.goal

import format.NumberFormatter
import java.util.Locale

/**
 * The picker value of a whole number, with the locale's default digits.
 */
internal fun Int.formatDefaultToString(locale: Locale): String =
    NumberFormatter.formatNumberWithDefaultDigits(this, locale)
