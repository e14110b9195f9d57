/*
 * Runs the builder's state handler each time the current state starts matching isInState, under
 * the builder's cancellation policy. The returned flow only gates and reports errors; it never
 * emits actions itself.
 */
package app.sideeffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import state.flow.flatMapWithCancelIfNotInStatePolicy
import state.flow.MapToIsInState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Factory that turns an upstream action flow into a side-effect action flow.
 * It wires isInState gating, cancellation policy, and error handling.
 */
class OnActionSideEffectFactory<InputState : S, S : Any, A : Any>(
    val builder: OnEnterInStateSideEffectBuilder<InputState, S, A>,
) : (Flow<A>, () -> S, () -> S) -> Flow<A> {

    override fun invoke(actions: Flow<A>, getInputState: () -> S, getCurrentState: () -> S): Flow<A> {
        // distinctUntilChanged drops repeated booleans, so true, true, false, true reaches the
        // transform as true, false, true.
        val isInStateFlow = MapToIsInState(actions, builder.isInState, getCurrentState).distinctUntilChanged()
        // A false value yields an empty flow, so nothing runs while outside the state.
        return isInStateFlow.flatMapWithCancelIfNotInStatePolicy<Boolean, A>(builder.cancelIfNotInStatePolicy) { inState ->
            if (!inState) return@flatMapWithCancelIfNotInStatePolicy emptyFlow()
            flow {
                val state = getCurrentState()
                // The state is read again because it may have changed since the boolean was
                // computed; on a mismatch the flow ends without calling the handler.
                if (!builder.isInState(state)) return@flow
                try {
                    builder.monitor3?.onStateChanged(state)
                    builder.handler.handle(state as InputState)
                } catch (e: ClassCastException) {
                    // neither reported nor rethrown
                } catch (e: Throwable) {
                    builder.monitor?.logError(e)
                    // Errors are logged first; only those the classifier accepts are rethrown into
                    // the resulting flow.
                    if (builder.errorClassifier.shouldHandle(e)) throw e
                }
            }
        }
    }

}
