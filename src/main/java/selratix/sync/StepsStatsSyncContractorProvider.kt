package selratix.sync

import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The steps stats sync worker factory's delegate: a new contractor over the global store and the
 * dispatcher on each get.
 */
class StepsStatsSyncContractorProvider(
    private val globalStore: Provider<GlobalStateMachine>,
    private val actionDispatcher: Provider<ActionDispatcher>,
) : Factory<StepsStatsSyncContractor> {
    override fun get(): StepsStatsSyncContractor = StepsStatsSyncContractor(globalStore.get(), actionDispatcher.get())
}
