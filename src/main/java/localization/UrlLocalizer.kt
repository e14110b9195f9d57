/*
 * Contract for choosing a localized URL from per-URL language maps.
 */
package localization

interface UrlLocalizer {
    fun resolveUrl(
        originalUrl: String,
        localizationData: Map<String, Map<String, String>>
    ): String
}
