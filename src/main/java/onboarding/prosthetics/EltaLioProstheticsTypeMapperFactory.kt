package onboarding.prosthetics

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import dormevia.DormeViaMapperFactory

/**
 * Dagger factory: each get builds the prosthetics mapper from the dispatcher and the item list.
 */
class EltaLioProstheticsTypeMapperFactory(
    private val actionDispatcherProvider: @JvmSuppressWildcards Provider<ActionDispatcher>,
    private val itemsFactory: DormeViaMapperFactory,
) : Factory<EltaLioProstheticsTypeViewStateMapper> {

    override fun get(): EltaLioProstheticsTypeViewStateMapper =
        EltaLioProstheticsTypeViewStateMapper(actionDispatcherProvider.get(), itemsFactory.get())
}
