package strings

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider
import dormevia.EltaLioRecoveryTypes

/**
 * Dagger factory of the recovery limitation types, whose texts it resolves with the current
 * strings.
 */
class PhysicalLimitationStringsFactory(
    private val localizationProvider: Provider<LocalizedStrings>,
) : Factory<EltaLioRecoveryTypes> {
    override fun get(): EltaLioRecoveryTypes = EltaLioRecoveryTypes(localizationProvider.get())
}
