/*
 * Swaps a URL for a per-language variant: localizationData maps each original URL to a map from
 * language code to URL, and the current locale's language picks the entry.
 */
package localization

import app.locale.formatting.LocaleInfo

class LocaleUrlLocalizer(private val localeProvider: LocaleInfo) : UrlLocalizer {

    override fun resolveUrl(
        originalUrl: String,
        localizationData: Map<String, Map<String, String>>
    ): String {
        // A missing URL or language entry returns the original URL unchanged.
        return localizationData[originalUrl]?.get(localeProvider.locale.language) ?: originalUrl
    }
}
