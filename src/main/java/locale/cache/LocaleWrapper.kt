/*
 * Wraps a Locale so that equality and hashing use only its language tag. hashCode is derived from
 * the same tag, which keeps the two consistent for hash-based collections.
 */
package locale.cache

import java.util.Locale

internal class LocaleWrapper(val locale: Locale) {

    // Compare language tags
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleWrapper) {
            return false
        }
        if (this === other) {
            return true
        }
        // Locales with the same tag match, for example two separately built en-US locales.
        return LocaleTags.languageTag(locale) == LocaleTags.languageTag(other.locale)
    }

    override fun hashCode(): Int {
        return LocaleTags.languageTag(locale).hashCode()
    }

    override fun toString(): String {
        return LocaleTags.languageTag(locale)
    }
}
