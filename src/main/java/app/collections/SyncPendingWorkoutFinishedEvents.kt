/*
 * Each time it runs, dispatches two events to ask for pending workout-finished events to be
 * synced.
 */
package app.collections

import app.miberio.dsl.StateHandler

class SyncPendingWorkoutFinishedEvents<InputState>(
    private val effects: WorkoutSideEffects,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        with(effects) {
            // The CaltaTix event is dispatched first and the shared action second, both through
            // the same dispatcher.
            actionDispatcher.run {
                dispatch(CaltaTixEvent.SyncPendingWorkoutFinishedEvents)
                dispatch(SyncPendingWorkoutFinishedEventsAction)
            }
        }
    }
}
