/*
 * Turns each action into whether the current state satisfies isInState, and starts or stops the
 * builder's collection when that changes.
 */
package app.sideeffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import state.flow.MapToIsInState
import state.flow.flatMapWithCancelIfNotInStatePolicy

class CollectInStateFunction<T, GS : S, S : Any, A : Any>(
    private val builder: CollectInStateBuilder<T, GS, S, A>
) : (Flow<A>, () -> S, () -> S) -> Flow<A> {
    override fun invoke(actions: Flow<A>, unused: () -> S, getCurrentState: () -> S): Flow<A> {
        // The middle state getter is ignored. distinctUntilChanged turns in-state values true,
        // true, false into true, false, so collection is not restarted on each action.
        return MapToIsInState(actions, builder.isInState, getCurrentState)
            .distinctUntilChanged()
            .flatMapWithCancelIfNotInStatePolicy(
                cancellationPolicy = builder.cancelIfNotInStatePolicy,
                transform = builder.stateChangeHandler(getCurrentState)::invoke
            )
    }
}
