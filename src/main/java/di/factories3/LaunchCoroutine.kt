/*
 * Turns the store's state stream into a one-shot trigger that dispatches the home flow action.
 * States are held back while the app-start deep link's registered condition rejects them, the rest
 * are mapped to a focus load state, and repeats are skipped. The first loaded state then
 * dispatches the action. Each hand-written Flow wraps its source and passes its own collector
 * downstream, so nothing runs until launchIn starts collecting in the given scope.
 */
package di.factories3

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkResult
import app.home.middleware.HomeAction
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach

class LaunchCoroutine(
    val scope: CoroutineScope,
    val viewModel: StreamChatPushViewModel
) {
    // Waits for the first loaded focus state and dispatches the home flow for its mode.
    fun launch() {
        val filtered = FilteredFlow(viewModel.store.state, viewModel)
        // distinctUntilChanged compares with equals, so a focus state equal to the one just before
        // it is not passed on.
        val mapped = MappedFlow(filtered).distinctUntilChanged()
        // take(1) cancels the upstream after the first loaded state, so each launch call
        // dispatches the home flow at most once.
        val focusLoaded = FilterIsInstanceFlow(mapped).take(1)
        focusLoaded.onEach { focusState: FocusLoadState.LoadedFocusState ->
                viewModel.actionDispatcher.dispatch(HomeAction.OpenHomeFlow(focusState.mode.defaultTab))
            }.launchIn(
            scope
        )
    }

    class FilteredFlow(
        val source: Flow<GlobalState>,
        val viewModel: StreamChatPushViewModel
    ) : Flow<GlobalState> {
        override suspend fun collect(collector: FlowCollector<GlobalState>) {
            source.collect(FilteredCollector(collector, viewModel))
        }
    }

    class FilteredCollector(
        val collector: FlowCollector<GlobalState>,
        val viewModel: StreamChatPushViewModel
    ) : FlowCollector<GlobalState> {
        override suspend fun emit(state: GlobalState) {
            val deepLink = (state.deepLinksState as? DeepLinkResult.Available)?.appStartDeepLink
            val condition = deepLink?.let { viewModel.conditionsByClass[it::class] }
            // With no available deep link, or no condition registered for its class, the state
            // passes; only a condition returning false holds it back.
            val shouldPass = condition?.invoke(state) ?: true
            if (shouldPass) {
                collector.emit(state)
            }
        }
    }

    class FilterIsInstanceFlow(
        val source: Flow<FocusLoadState>
    ) : Flow<FocusLoadState.LoadedFocusState> {
        override suspend fun collect(collector: FlowCollector<FocusLoadState.LoadedFocusState>) {
            source.collect(FilterIsInstanceCollector(collector))
        }
    }

    class FilterIsInstanceCollector(
        val collector: FlowCollector<FocusLoadState.LoadedFocusState>
    ) : FlowCollector<FocusLoadState> {
        override suspend fun emit(state: FocusLoadState) {
            // Other focus states are dropped without ending collection, so take(1) keeps waiting
            // for a loaded one.
            if (state is FocusLoadState.LoadedFocusState) {
                collector.emit(state)
            }
        }
    }

    class MappedFlow(
        val source: FilteredFlow
    ) : Flow<FocusLoadState> {
        override suspend fun collect(collector: FlowCollector<FocusLoadState>) {
            source.collect(MappedCollector(collector))
        }
    }

    class MappedCollector(
        val collector: FlowCollector<FocusLoadState>
    ) : FlowCollector<GlobalState> {
        override suspend fun emit(state: GlobalState) {
            val focusState = resolveFendaDexState(state)
            collector.emit(focusState)
        }
    }
}
