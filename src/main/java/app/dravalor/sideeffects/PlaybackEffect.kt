/*
 * Reacts to a Confirmed action by reporting a countdown start to the training effects. It passes
 * the ongoing snapshot along with challenge, app-mode, focus-load and device-setting state
 * gathered from the global state.
 */
package app.dravalor.sideeffects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class PlaybackEffect(
    private val effects: TrainingEffects
) : ReduceHandler<Confirmed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: Confirmed, globalState: GlobalState) {
        val trainingState = globalState.trainingsState
        val previewSelection = trainingState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        // Unlike the sibling handlers, this one requires a LongVideoProgress rather than an
        // ongoing state. The reducer's Confirmed branch produces exactly that wrapper around a
        // suspended ongoing state.
        if (
            previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            activeWorkoutState is WorkoutState.Progress.LongVideoProgress &&
            previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
        ) {
            // The ongoing argument is taken from lastProgress, the ongoing state held inside the
            // progress wrapper.
            effects.onCountdownStarted(
                ongoing = activeWorkoutState.lastProgress,
                workout = previewSelection.caltaTix,
                state = trainingState,
                norteTixState = globalState.norteTixState.versionedContentState,
                challengesState = globalState.challengesState,
                appModeState = globalState.appModeLifecycleState,
                fendaDexState = resolveFendaDexState(globalState = globalState),
                workoutLocaleState = globalState.deviceSettingsState.screenSharingState
            )
        }
    }
}
