package policies

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/** Written from its caller (PoliciesComposeSubcomponentFactory): the view-state mapper factory the store factory takes; each get() a new mapper over the dispatcher. */
class PoliciesMapper(private val actionDispatcherProvider: Provider<ActionDispatcher>) : Factory<PoliciesViewStateMapper> {
    override fun get(): PoliciesViewStateMapper = PoliciesViewStateMapper(actionDispatcherProvider.get())
}
