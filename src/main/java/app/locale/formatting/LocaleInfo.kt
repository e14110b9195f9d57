package app.locale.formatting

import java.util.Locale

/**
 * Helper class for obtaining necessary information about locales.
 */
interface LocaleInfo {

    val tag: String

    /**
     * Current locale.
     */
    val locale: Locale

    /**
     * Read-only List; its order and any duplicates are left to the implementation.
     */
    val availableLocales: List<Locale>
}
