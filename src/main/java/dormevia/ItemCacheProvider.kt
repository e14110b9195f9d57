package dormevia

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the limitation items provider over the localized strings; the onboarding limitations
 * view-state factory takes one from it for each mapper.
 */
class ItemCacheProvider(
    private val localizationProvider: Provider<LocalizedStrings>,
) : Factory<EltaLioItemsProvider> {
    override fun get(): EltaLioItemsProvider = EltaLioItemsProvider(localizationProvider.get())
}
