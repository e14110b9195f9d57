package calbenix

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new CalbeNixMapper over the provided dispatcher on every get() (the prosthetics consent
 * withdrawal's mapper, as CalbeNixFragmentSubcomponentFactory hands it to CalbeNixViewModelFactory).
 */
class CalbeNixMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<CalbeNixMapper> {

    override fun get(): CalbeNixMapper = CalbeNixMapper(actionDispatcherProvider.get())
}
