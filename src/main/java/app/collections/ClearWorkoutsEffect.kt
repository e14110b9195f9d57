/*
 * Handles a close-popup click by clearing the recovery middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearWorkoutsEffect<InputState, S, A : ClosePopupClicked>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        // The action and the global state are not read, so every close-popup click clears in the
        // same way.
        recoveryMiddleware.clear()
    }

}
