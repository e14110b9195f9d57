/*
 * Uppercases a string with the rules of the wrapped Locale.
 */
package androidx.compose.ui.text

import locale.cache.LocaleWrapper

internal fun String.toUpperCase(localeWrapper: LocaleWrapper): String {
    return uppercase(localeWrapper.locale)
}
