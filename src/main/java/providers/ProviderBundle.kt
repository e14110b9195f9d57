package providers

import app.locale.formatting.LocalizedStrings
import app.navigation2.LinkProvider
import app.repositories.StoreUrlProvider

/**
 * Groups the string, link and store URL providers so callers pass one object.
 */
class ProviderBundle(
    val localizationProvider: LocalizedStrings,
    val linkProvider: LinkProvider,
    val storeUrlProvider: StoreUrlProvider
) {
    /** The strings, under the name the scale presenter reads them by. */
    val strings: LocalizedStrings get() = localizationProvider

    val appLanguage: AppLanguage get() = AppLanguage(localizationProvider)

    val webLinkBuilder: WebLinkBuilder get() = WebLinkBuilder(linkProvider.context, appLanguage)
}
