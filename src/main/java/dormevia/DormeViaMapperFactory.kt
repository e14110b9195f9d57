package dormevia

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: each get builds the prosthetics item list over the localized strings.
 */
class DormeViaMapperFactory(
    private val stringsProvider: @JvmSuppressWildcards Provider<LocalizedStrings>,
) : Factory<EltaLioProstheticsTypes> {

    override fun get(): EltaLioProstheticsTypes = EltaLioProstheticsTypes(stringsProvider.get())
}
