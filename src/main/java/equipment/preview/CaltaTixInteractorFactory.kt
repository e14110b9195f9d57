package equipment.preview

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the workout preview's equipment rows mapper, in the form CaltaTixSubcomponent builds it
 * (strings, dispatcher) and ScreenViewModelFactory reads its get(). Written from those callers.
 */
class CaltaTixInteractorFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<CaltaTixInteractor> {

    override fun get(): CaltaTixInteractor = CaltaTixInteractor(actionDispatcherProvider.get())
}
