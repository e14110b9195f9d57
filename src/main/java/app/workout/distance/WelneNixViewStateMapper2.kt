/*
 * Owns the dependencies the distance screen's actions need and exposes one suspend entry point per
 * user event. Each entry point builds a small action object around this mapper and invokes it, and
 * that object reaches the dependencies through the public properties. The abort actions are
 * created once at construction and reused.
 */
package app.workout.distance

import app.redux.ActionDispatcher
import actions.ActionFlow
import app.locale.formatting.LocalizedStrings
import app.domain.model.TimeProvider
import app.workout.state.Cancelled
import app.workout.state.Confirmed
import app.workout.state.Viewed
import app.workout.distance.WelneNixPlaceholder as ComposeBlockComposables
import app.actions3.AbortWorkoutActions
import app.workout.preview.TreadmillDistanceChecks

class WelneNixViewStateMapper2(
    val actionDispatcher: ActionDispatcher,
    val progressMapper: ComposeBlockComposables,
    val treadmillModeResolver: TreadmillDistanceChecks,
    val localizationProvider: LocalizedStrings,
    val timeProvider: TimeProvider,
) {
    /**
     * This is assigned only in init, so every read returns the same object for the mapper's
     * lifetime.
     */
    val abortWorkoutActions: AbortWorkoutActions

    /**
     * Each flow dispatches one fixed action (Viewed, Confirmed or Cancelled) through the
     * actionDispatcher this mapper holds.
     */
    init {
        this.abortWorkoutActions = AbortWorkoutActions(
            viewed = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(Viewed) },
            confirmed = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(Confirmed) },
            cancelled = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(Cancelled) }
        )
    }

    // The screen's clicks, each dispatched by its own action class.
    suspend fun onViewed() = MapToViewStateEffect(this).invoke()
    /**
     * Dispatches TreadmillSettingsClicked with the Speed area.
     */
    suspend fun onSpeedClicked() = TreadmillSettingsLambda(this).invoke()
    /**
     * Each call builds a fresh action object, so none of these handlers keeps state between
     * clicks.
     */
    suspend fun onInclineClicked() = TreadmillSettingsLookup(this).invoke()
    /**
     * Pause and resume are separate handlers, matching the two TreadmillControls states that
     * expose them.
     */
    suspend fun onPauseClicked() = PauseWorkoutAction(this).invoke()
    suspend fun onResumeClicked() = PauseWorkoutProgressAction(this).invoke()
    /**
     * Previous and next phase are separate handlers, each backed by its own action class.
     */
    suspend fun onPreviousPhaseClicked() = MapToViewStateNavigator(this).invoke()
    suspend fun onNextPhaseClicked() = MapToViewStateLoader(this).invoke()
    suspend fun onFinishClicked() = MapToViewStateRefresher(this).invoke()
    /**
     * This backs the optional soundSettingsClicked flow in the InProgress state.
     */
    suspend fun onSoundSettingsClicked() = ActivateSoundSettingsAction(this).invoke()
}
