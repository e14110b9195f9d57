package sleepstages

import actions.ActionFlow
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesExplainerViewStateFunction
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesExplainerViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the sleep stages explainer's store; its back action dispatches through the mapper's
 * dispatcher.
 */
class SleepStagesExplainerStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Factory<*>,
) {
    /**
     * Every call builds a new store, resolving both providers.
     */
    fun create(): SleepStagesExplainerStore {
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get() as SleepStagesExplainerViewStateMapper
        val backClicked = ActionFlow<suspend () -> Unit>(action = { SleepStagesExplainerViewStateFunction(mapper)() })
        return SleepStagesExplainerStore(
            globalState = globalStore.state,
            mapper = { SleepStagesExplainerViewState(backClicked) },
        )
    }
}
