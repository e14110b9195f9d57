package workouts

import healthmetrics.HealthConnectAction
import healthmetrics.WorkoutSessionHistoryState

/**
 * Reduces the workout session history that HealthMetricsReducer keeps for Health Connect's
 * workout actions (written from its call and the actions): Load starts a load, or marks loaded
 * history as updating; Loaded stores the history.
 */
class WorkoutsSessionHistoryReducer : (WorkoutSessionHistoryState, HealthConnectAction) -> WorkoutSessionHistoryState {

    override fun invoke(state: WorkoutSessionHistoryState, action: HealthConnectAction): WorkoutSessionHistoryState = reduce(state, action)

    fun reduce(state: WorkoutSessionHistoryState, action: HealthConnectAction): WorkoutSessionHistoryState = when (action) {
        is HealthConnectAction.Load ->
            if (state is WorkoutSessionHistoryState.Loaded) state.copy(isUpdating = true) else WorkoutSessionHistoryState.Loading
        is HealthConnectAction.Loaded -> WorkoutSessionHistoryState.Loaded(history = action.history, isUpdating = false)
        else -> state
    }
}
