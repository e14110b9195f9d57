/*
 * The single place that produces the BCP 47 tag used for locale equality.
 */
package locale.cache

import java.util.Locale

internal object LocaleTags {

    fun languageTag(locale: Locale): String {
        return locale.toLanguageTag()
    }
}
