/*
 * Hands the action flow to whileInState with the builder's isInState predicate and
 * getCurrentState, and routes yielded actions through builder.handle.
 */
package app.sideeffect

import kotlinx.coroutines.flow.Flow
import state.flow.whileInState

class IdentitySideEffectFactory<InputState : S, S : Any, A : Any>(
    val builder: OnActionInStateSideEffectBuilder<InputState, S, A>,
) : (Flow<A>, () -> S, () -> S) -> Flow<A> {
    /**
     * getState is unused; getCurrentState feeds both the predicate and the handler.
     */
    override fun invoke(
        actions: Flow<A>,
        getState: () -> S,
        getCurrentState: () -> S,
    ): Flow<A> {
        return actions.whileInState(
            predicate = builder.isInState,
            valueProvider = getCurrentState,
        ) { actionsInState ->
            builder.handle(actionsInState, getCurrentState)
        }
    }
}
