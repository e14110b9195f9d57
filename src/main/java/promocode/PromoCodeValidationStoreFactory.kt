/*
 * A dagger Factory that EnterPromoCodeViewModelFactory calls for each new view model's mapper
 * dependencies.
 */
package promocode

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the promo-code screen's view-state mapper dependencies (EnterPromoCodeInjectorFactory).
 */
class PromoCodeValidationStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val stringResourcesProvider: Provider<LocalizedStrings>,
) : Factory<CycleSettingsStore> {
    /**
     * Nothing is cached: each call reads both providers again and returns a new store.
     */
    override fun get(): CycleSettingsStore =
        CycleSettingsStore(actionDispatcherProvider.get(), stringResourcesProvider.get())
}
