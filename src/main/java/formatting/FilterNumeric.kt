package formatting

import java.util.Locale

/**
 * Keeps the digits and the decimal point of a number's text; with a locale, the point becomes that
 * locale's decimal separator.
 */
fun String.filterNumeric(locale: Locale?): String {
    val numeric = filter { it.isDigit() || it == '.' }
    val separator = locale?.let { java.text.DecimalFormatSymbols.getInstance(it).decimalSeparator } ?: return numeric
    return numeric.replace('.', separator)
}
