package activityhistory

import app.collections.WorkoutsEvent
import app.collections.WorkoutsLoadState

/**
 * The activity history slice (TrainingsState.activityHistoryState): a fetched or a logged list is kept; a new Load
 * keeps a loaded list, any other state starts again as Initial, as the recommendations' reducer does.
 */
class ActivityHistoryReducer {

    internal fun reduce(state: WorkoutsLoadState, action: WorkoutsEvent): WorkoutsLoadState = when (action) {
        is WorkoutsEvent.Load -> if (state is WorkoutsLoadState.Loaded) state else WorkoutsLoadState.Initial
        is WorkoutsEvent.Loaded -> WorkoutsLoadState.Loaded(action.workouts)
        is WorkoutsEvent.WorkoutLogged -> WorkoutsLoadState.Loaded(action.workouts)
        is WorkoutsEvent.Error -> WorkoutsLoadState.Error(action.error)
        else -> state
    }
}
