/*
 * Declares the operations the workout completed handlers call once their Loaded and Progress
 * checks pass. Each method matches one action, and the handlers fill its arguments from global
 * state. onViewed and onFinishClicked suspend; the three feedback methods do not.
 */
package app.factory7

import challenges.ChallengesState
import app.collections.TrainingsState
import app.dagger.factories.WorkoutState
import app.lifecycle3.LifecycleState
import permissions.PermissionState
import devicesettings.WorkoutLocaleState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import braratix.NorteTixState

interface WorkoutCompletedSideEffects {
    /**
     * ViewedHandler is the only caller shown, and it always passes a WorkoutState.Progress as
     * workoutState, even though the parameter accepts any WorkoutState.
     */
    suspend fun onViewed(
        workout: WorkoutEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        workoutState: WorkoutState,
        challengesState: ChallengesState,
        screenSharingState: WorkoutLocaleState,
    )

    /**
     * Returns a nullable Unit that FeedbackCancelledHandler discards. onFeedbackGiven has the same
     * return type, and its caller ignores the result as well.
     */
    fun cancelFeedbackDialog(
        workout: WorkoutEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    ): Unit?

    fun onFeedbackDialogViewed(
        workout: WorkoutEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    fun onFeedbackGiven(
        feedback: WorkoutFeedback,
        workout: WorkoutEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    ): Unit?

    suspend fun onFinishClicked(
        lifecycleState: LifecycleState,
        progress: WorkoutState.Progress,
        permissionState: PermissionState
    )
}
