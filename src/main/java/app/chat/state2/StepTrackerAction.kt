/*
 * Defines the actions the step-tracker flow dispatches and reacts to. Every activity-recognition
 * action carries a StepTrackerSource, and the effects pass that source on to the permissions
 * middleware, so each permission step applies to one tracker source.
 */
package app.chat.state2

import redux.ReduxAction
import action.TimestampedAction
import redux.UiEffect
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

/**
 * Sealed, so a when over these actions must cover every subtype; StepTrackerFlowStore registers
 * one handler for each concrete action.
 */
sealed class StepTrackerAction : ReduxAction {
    data class UnlockStepTrackerClicked(val stepTrackerSource: StepTrackerSource) : StepTrackerAction()
    /**
     * Steps of the activity-recognition permission flow: viewed, rationale clicked, agreed,
     * granted, refused, granted via rationale, cancelled.
     */
    sealed class ActivityRecognitionAction : StepTrackerAction() {
        data class ActivityRecognitionPermissionViewed(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class ActivityRecognitionRationaleClicked(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class AgreedToGrantActivityRecognition(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class ActivityRecognitionGranted(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class ActivityRecognitionRefused(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class ActivityRecognitionGrantedViaRationale(val source: StepTrackerSource) : ActivityRecognitionAction()
        data class CancelledActivityRecognitionPermissionFlow(val source: StepTrackerSource) : ActivityRecognitionAction()
        /**
         * The only action here that implements TimestampedAction; firedAtMillis supplies its time.
         * A UI effect: screens show its rationale snackbar.
         */
        data class ShowActivityRecognitionRationale(val firedAtMillis: Long, val source: StepTrackerSource) : ActivityRecognitionAction(), TimestampedAction,
            UiEffect
    }

    /**
     * Carries no data, so a single instance serves every dispatch and equality checks are identity
     * checks.
     */
    data object ClosePhysicalActivityDialog : StepTrackerAction()
}
