package app.bracelets.mapping

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Makes the welcome bracelets view model's BandLocalizationHolder from the app's localized strings,
 * a new holder on each get (the factory WelcomeBraceletsMembersInjector hands to
 * bracelets.welcome.WelcomeViewModelFactory). Written from those callers alone.
 */
class BandLocalizationHolderFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<BandLocalizationHolder> {
    override fun get(): BandLocalizationHolder = BandLocalizationHolder(localizedStringsProvider.get())
}
