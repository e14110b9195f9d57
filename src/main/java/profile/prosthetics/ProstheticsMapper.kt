package profile.prosthetics

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import dormevia.DormeViaMapperFactory

/**
 * Builds a new ProfileProstheticsTypeViewStateMapper from the dispatcher and the prosthetics
 * types provided at each get call.
 */
class ProstheticsMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemsFactory: DormeViaMapperFactory,
) : Factory<ProfileProstheticsTypeViewStateMapper> {
    override fun get(): ProfileProstheticsTypeViewStateMapper =
        ProfileProstheticsTypeViewStateMapper(actionDispatcherProvider.get(), itemsFactory.get())
}
