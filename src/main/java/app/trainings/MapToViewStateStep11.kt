package app.trainings

import app.collections.CaltaTixEvent
import app.collections.CollectionsEvent
import app.collections.WorkoutsEvent

class MapToViewStateStep11(
    private val mapper: TrainingsViewStateMapper
) {

    /**
     * Dispatches three load actions in this order: collection details, recommendations, then
     * workouts.
     */
    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(CollectionsEvent.Load)
            actionDispatcher.dispatch(CaltaTixEvent.Load)
            actionDispatcher.dispatch(WorkoutsEvent.Load)
        }
    }
}
