package androidx.compose.ui.text

import locale.cache.LocaleWrapper

/**
 * Case mapping follows the wrapped locale's rules, not the device default.
 */
fun String.toUpperCase(localeWrapper: LocaleWrapper): String {
    return uppercase(localeWrapper.locale)
}
