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
)
