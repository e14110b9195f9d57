/*
 * Turns workout card events on a challenge day into actions sent through the shared
 * actionDispatcher. Opening a workout delegates to challengeWorkoutLoadEffect. A reload preloads
 * the failed workout again and then reports the tap, and viewing the error screen is reported too.
 * The challenge id is sent as a string.
 */
package app.challenges.details

import app.policy2.NetworkErrorMapper
import app.collections.WorkoutAction
import app.collections.WorkoutSelectionState2
import app.redux.ActionDispatcher
import challenges.ChallengeAction
import com.jalvivo.obvibex.domaintrainings.models.Training

internal class ChallengeWorkoutPropsMapper(
    val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
) {
    // The workout card's actions, as ChallengeDayReducer calls them.
    suspend fun openWorkout(training: Training, challengeId: Int, challengeName: String, challengeDay: String) =
        challengeWorkoutLoadEffect(this, training, challengeId, challengeName, challengeDay)

    /** The retry reuses the failed workout's id and type, and the reload tap is reported after it. */
    suspend fun reloadWorkout(errorState: WorkoutSelectionState2.WorkoutLoadState.Error, challengeId: Int, challengeName: String) {
        actionDispatcher.dispatch(WorkoutAction.Preload(errorState.workoutId, errorState.type))
        // Only the name of the mapped error type goes into this action, not the error itself.
        actionDispatcher.dispatch(
            ChallengeAction.ErrorWorkoutReloadTap(errorTypeMapper.map(errorState.error).name, challengeId.toString(), challengeName),
        )
    }

    suspend fun errorScreenViewed(reason: String, challengeId: Int, challengeName: String) =
        actionDispatcher.dispatch(ChallengeAction.ErrorWorkoutScreenViewed(reason, challengeId.toString(), challengeName))
}
