package app.compose2

import android.content.res.Resources
import app.locale.formatting.LocaleInfo
import java.util.Locale

/**
 * Provides an implementation of [LocaleInfo] for the first locale of the given [Resources] configuration.
 */
class ComposeLocaleProvider(resources: Resources) : LocaleInfo {

    /**
     * Uses the first preferred locale, or the default locale when the list is empty.
     */
    override val locale: Locale = resources.configuration.locales[0] ?: Locale.getDefault()

    /**
     * Country code only, for example "US" for en-US. It is empty when the locale has no country.
     */
    override val tag: String
        get() = locale.country

    override val availableLocales: List<Locale>
        get() = listOf(locale)
}
