package app.dailyactivity

import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The daily activity sync worker factory's delegate: a new contractor over the global store and
 * the dispatcher on each get.
 */
class DailyActivitySyncContractorProvider(
    private val globalStore: Provider<GlobalStateMachine>,
    private val actionDispatcher: Provider<ActionDispatcher>,
) : Factory<DailyActivitySyncWorkerContractor> {
    override fun get(): DailyActivitySyncWorkerContractor = DailyActivitySyncWorkerContractor(globalStore.get(), actionDispatcher.get())
}
