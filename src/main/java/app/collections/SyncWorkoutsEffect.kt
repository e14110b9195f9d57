/*
 * On a popup-viewed action, tells the recovery middleware that the recovery popup was viewed,
 * without reading the action or state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncWorkoutsEffect<InputState, S, A : PopupViewed>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState): Unit = with(effects) {
        recoveryMiddleware.recoveryPopupViewed()
    }

}
