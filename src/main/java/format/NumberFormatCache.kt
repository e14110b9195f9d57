/*
 * Holds one shared formatter and the locale it was built for, so NumberFormatter rebuilds it only
 * when the locale changes.
 */
package format

import java.text.NumberFormat
import java.util.Locale

object NumberFormatCache {
    var numberFormat: NumberFormat? = null
    var locale: Locale? = null
}
