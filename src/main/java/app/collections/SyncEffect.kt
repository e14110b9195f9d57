/*
 * On a workouts load event, asks the activity history middleware to sync, whatever the action or
 * state holds.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncEffect<InputState, S, A : WorkoutsEvent.LoadEvent>(private val effects: WorkoutSideEffects) :
    ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(action: A, state: GlobalState) {
        effects.activityHistoryMiddleware.sync()
    }
}
