/*
 * Handles the Cancelled action, imported as CancelledAction, by calling sendEvent on the store's
 * fitnessWorkoutMiddleware. It passes the active FitnessOngoing workout, the loaded
 * FitnessEstimate, the trainings state, the user settings and challengesState. It does nothing
 * unless the workout has loaded with a FitnessEstimate and is FitnessOngoing.
 */
package app.viewmodel.provider

import app.viewmodel.provider.Cancelled as CancelledAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.ReduceHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class SoundsSettingsEffect(
    private val store: WorkoutSoundsStore,
) : ReduceHandler<CancelledAction, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CancelledAction,
        state: GlobalState,
    ) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        // challengesState is read straight from the global state with no load check, unlike the
        // workout estimate.
        store.fitnessWorkoutMiddleware.sendEvent(
            workoutState = activeWorkoutState,
            fitnessWorkoutModel = caltaTix,
            trainingsState = trainingsState,
            userSettingsState = state.norteTixState.userSettings,
            challengesState = state.challengesState,
        )
    }
}
