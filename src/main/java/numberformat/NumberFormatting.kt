package numberformat

import format.NumberFormatter
import java.util.Locale

/**
 * The number in the locale's digits, whole numbers without fraction digits
 * ([NumberFormatter.formatNumber]), in the extension form the sleep dashboard's mapper imports.
 * Written from its callers alone.
 */
fun Number.formatNumber(locale: Locale): String = NumberFormatter.formatNumber(this, locale)
