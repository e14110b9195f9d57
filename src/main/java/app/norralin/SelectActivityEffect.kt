/*
 * Looks up the chosen history entry's activity among the loaded custom activities and dispatches a
 * Selected action for it.
 */
package app.norralin

import customactivity.ActivitiesState
import healthmetrics.CustomActivityAction
import app.health.model.CustomActivityHistoryEntry

class SelectActivityEffect(private val state: ActivitiesState, private val store: NorraLinViewStateMapper, private val activityId: CustomActivityHistoryEntry) {

    suspend operator fun invoke() {
        // This throws ClassCastException unless the state is LoadedState. The first activity with
        // a matching id wins, and if none matches, nothing is dispatched.
        val activity = (state as ActivitiesState.LoadedState).customActivities.find { it.customActivityId == activityId.customActivityId }
        if (activity != null) store.actionDispatcher.dispatch(CustomActivityAction.Selected(activity))
    }

}
