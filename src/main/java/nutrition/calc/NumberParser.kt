package nutrition.calc

import java.text.NumberFormat
import java.util.Locale

/**
 * Parse a localized numeric string into a Double using the provided locale.
 *
 * This uses [NumberFormat] for [locale] and returns null on parse failure.
 *
 * @receiver localized number string (e.g. "1,5" or "1.5")
 * @param locale locale to use for parsing
 * @return parsed Double or null if parsing failed
 */
fun String.parseLocalizedNumber(locale: Locale): Double? {
    // Any parse exception becomes null. NumberFormat.parse reads only a leading numeric prefix, so
    // trailing text is ignored.
    return runCatching { NumberFormat.getInstance(locale).parse(this) }.getOrNull()?.toDouble()
}

/** The form its callers use: `NumberParser.parseLocalizedNumber(text, locale)`. */
object NumberParser {
    fun parseLocalizedNumber(text: String, locale: Locale): Double? = text.parseLocalizedNumber(locale)
}
