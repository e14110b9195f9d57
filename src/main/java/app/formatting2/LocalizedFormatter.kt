/*
 * Contract for turning a count into text for a given Locale.
 */
package app.formatting2

import java.util.Locale

interface LocalizedFormatter {
    fun format(count: Int, locale: Locale): String
}
