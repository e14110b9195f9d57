/*
 * Dispatches one action that records a click on the activity recognition rationale, always tagged
 * with the STEP_TRACKER source; it takes no caller parameter.
 */
package app.bracelets.steps

import app.chat.state2.StepTrackerAction
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

class StepsStatsOpenTrackerHandler(private val mapper: StepsStatsDashboardViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked(
                StepTrackerSource.STEP_TRACKER
            )
        )
    }
}
