package weighthistory

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider

/**
 * What the weight history view model factory reads (written from the subcomponent factory's call
 * and WeightHistoryViewModelFactory, which names it WeightHistoryDependencies): the global store
 * and the mapper factory.
 */
class WeightHistoryStoreProvider(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: WeightHistoryDependencies,
)
