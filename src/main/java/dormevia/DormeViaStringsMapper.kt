package dormevia

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: each get builds the recovery type list over the localized strings (as
 * DormeViaMapperFactory builds the prosthetics list); RecoveryTypeSubcomponentFactory hands it to the
 * recovery type screen's mapper.
 */
class DormeViaStringsMapper(
    private val stringsProvider: @JvmSuppressWildcards Provider<LocalizedStrings>,
) : Factory<EltaLioRecoveryTypes> {

    override fun get(): EltaLioRecoveryTypes = EltaLioRecoveryTypes(stringsProvider.get())
}
