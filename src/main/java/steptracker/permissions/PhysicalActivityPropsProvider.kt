/*
 * Turns a step tracker source into the six callbacks of the physical activity permission dialog.
 * Each callback is an ActionFlow tagged with that source. Its block dispatches one activity
 * recognition action that carries the same source, so every dispatched action names the entry
 * point that opened the dialog.
 */
package steptracker.permissions

import actions.ActionFlow
import app.chat.state2.StepTrackerAction.ActivityRecognitionAction
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

/**
 * Builds the physical activity permission dialog's props for the source that opened it: each
 * callback dispatches the activity recognition action of the step tracker flow for that source.
 */
class PhysicalActivityPropsProvider(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : (StepTrackerSource) -> PhysicalActivityPermissionDialogProps {

    /**
     * New props are built on each call. The provider keeps no per-source state between calls.
     */
    override fun invoke(source: StepTrackerSource): PhysicalActivityPermissionDialogProps =
        PhysicalActivityPermissionDialogProps(
            onView = ActionFlow(source) { actionDispatcher.dispatch(ActivityRecognitionAction.ActivityRecognitionPermissionViewed(source)) },
            onAllowClick = ActionFlow(source) { actionDispatcher.dispatch(ActivityRecognitionAction.AgreedToGrantActivityRecognition(source)) },
            onNotNowClick = ActionFlow(source) { actionDispatcher.dispatch(ActivityRecognitionAction.CancelledActivityRecognitionPermissionFlow(source)) },
            onGrant = ActionFlow(source) { actionDispatcher.dispatch(ActivityRecognitionAction.ActivityRecognitionGranted(source)) },
            onRefuse = ActionFlow(source) { actionDispatcher.dispatch(ActivityRecognitionAction.ActivityRecognitionRefused(source)) },
            onShowRationale = ActionFlow(source) {
                // The time is read inside the block. It is taken each time the block runs, not
                // once when the props are built.
                actionDispatcher.dispatch(
                    ActivityRecognitionAction.ShowActivityRecognitionRationale(timeProvider.getCurrentTimeMillis(), source),
                )
            },
        )
}
