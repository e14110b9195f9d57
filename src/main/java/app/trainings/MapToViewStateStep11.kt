package app.trainings

import app.collections.CalorieTrackerAction
import app.collections.CollectionsEvent
import app.collections.WorkoutsEvent

class MapToViewStateStep11(
    private val mapper: TrainingsViewStateMapper
) {

    /**
     * Dispatches three load actions in this order: collection details, calorie tracker, then
     * workouts.
     */
    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(CollectionsEvent.DetailsLoad)
            actionDispatcher.dispatch(CalorieTrackerAction.CalorieTrackerLoadedAction)
            actionDispatcher.dispatch(WorkoutsEvent.LoadEvent)
        }
    }
}
