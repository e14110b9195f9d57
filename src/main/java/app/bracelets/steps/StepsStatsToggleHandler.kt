/*
 * Reacts to a toggle: when enabled is true it dispatches that activity recognition was granted via
 * the rationale, with STEP_TRACKER source; false dispatches nothing.
 */
package app.bracelets.steps

import app.chat.state2.StepTrackerAction
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

class StepsStatsToggleHandler(private val mapper: StepsStatsDashboardViewStateMapper) {
    suspend operator fun invoke(enabled: Boolean) {
        if (enabled) {
            mapper.actionDispatcher.dispatch(
                StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGrantedViaRationale(
                    source = StepTrackerSource.STEP_TRACKER
                )
            )
        }
    }
}
