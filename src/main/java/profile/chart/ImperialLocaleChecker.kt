/*
 * Reports whether a locale's three-letter ISO country code is in a fixed set. A locale whose code
 * can't be resolved counts as not imperial.
 */
package profile.chart

import java.util.Locale
import java.util.MissingResourceException

class ImperialLocaleChecker {
    private val countryCodes = setOf("us", "usa", "lr", "lbr", "mm", "mmr")

    fun isImperialLocale(locale: Locale): Boolean = try {
        locale
            .isO3Country
            .lowercase()
            .let { countryCodes.contains(it) }
    } catch (exception: MissingResourceException) {
        false
    }
}
