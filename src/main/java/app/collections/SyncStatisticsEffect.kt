/*
 * On a content-viewed action, tells the recovery middleware that recovery content was viewed,
 * without reading the action or state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncStatisticsEffect<InputState, S, A : ContentViewed>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState): Unit = with(effects) {
        recoveryMiddleware.recoveryContentViewed()
    }

}
