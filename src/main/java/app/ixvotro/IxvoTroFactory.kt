package app.ixvotro

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the workout preview's equipment banner builder, in the form CaltaTixSubcomponent builds it
 * (dispatcher, strings) and ScreenViewModelFactory reads its get(). Written from those callers.
 */
class IxvoTroFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<IxvoTroProvider> {

    override fun get(): IxvoTroProvider = IxvoTroProvider(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
