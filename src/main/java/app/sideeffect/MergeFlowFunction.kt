/*
 * Selects a value from the state through source, once at start and after every action. It hands
 * each change, as a previous/current pair, to source.onStateChange.
 */
package app.sideeffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

class MergeFlowFunction<S, A>(
    private val source: IdentitySideEffectBuilder<S, A>
) : (Flow<A>, () -> S, () -> S) -> Flow<A> {
    override fun invoke(actions: Flow<A>, unused: () -> S, getCurrentState: () -> S): Flow<A> {
        // Emits once, so a selected value exists before any action arrives.
        val signal = flowOf(Unit)
        // Repeats are dropped, so actions that leave the selection unchanged trigger nothing. The
        // null seed is removed, so v1 then v2 give (null, v1) then (v1, v2). flatMapLatest cancels
        // handling of the older pair.
        return merge(
            // Latest state on start
            signal
                .map { source(getCurrentState()) },

            // Latest state for every action
            actions
                .map { source(getCurrentState()) }
        )
            .distinctUntilChanged()
            // Pairs each value with the one before it
            .scan(null as Pair<Any?, Any?>?) { previous, selected -> Pair(previous?.second, selected) }
            .filterNotNull()
            .flatMapLatest { change -> source.onStateChange(change, getCurrentState) }
    }
}
