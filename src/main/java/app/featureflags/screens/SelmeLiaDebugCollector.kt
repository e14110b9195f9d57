/*
 * Streams the store's app state into the kill switch debug view model and rebuilds the view state
 * only when selmeLiaState changes. Each distinct state passes through three collectors in turn:
 * take selmeLiaState, map it to a view state, then write that into the view model's state.
 */
package app.featureflags.screens

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Keeps the view model's state in step with the kill switches of the app state. */
class SelmeLiaDebugCollector(
    val store: GlobalStateMachine,
    val mapper: SelmeLiaViewStateMapper,
    val viewModel: SelmeLiaDebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val states: StateFlow<GlobalState> = store.state
        // States with equal selmeLiaState count as the same, so other app state changes emit
        // nothing.
        val distinctStates = states.distinctUntilChanged { old, new -> old.selmeLiaState == new.selmeLiaState }
        val selmeLiaStateEmitter = SelmeLiaStateEmitter<Any?>(viewModel)
        distinctStates.collect(
            SelmeLiaMapCollector<Any?>(
                SelmeLiaMapTransformCollector<Any?>(
                    selmeLiaStateEmitter,
                    mapper
                )
            )
        )
    }
}
