package app.resources

import java.util.Locale

/**
 * Picks the localized variant of a content image: the localization data maps an image url to its
 * url per language; an image with no variant for the device's language keeps its url.
 */
class UrlLocalizer : localization.UrlLocalizer {

    fun localize(url: String, imageLocalizationData: Map<String, Map<String, String>>): String =
        imageLocalizationData[url]?.get(Locale.getDefault().language) ?: url

    override fun resolveUrl(originalUrl: String, localizationData: Map<String, Map<String, String>>): String =
        localize(originalUrl, localizationData)
}
