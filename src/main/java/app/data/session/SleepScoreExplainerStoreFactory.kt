package app.data.session

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepScoreExplainerViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the sleep score explainer's store (the binding RecoveryProviderFactory gives for id 2).
 */
class SleepScoreExplainerStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Factory<*>,
) {
    /**
     * Every call builds a new store, resolving both providers.
     */
    fun create(): SleepSummaryStateStore {
        val store = globalStoreProvider.get()
        val mapper = mapperProvider.get() as SleepScoreExplainerViewStateMapper
        return SleepSummaryStateStore(store.state, SleepSummaryMapperFunction(mapper))
    }
}
