package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.StateHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * State handler that forwards to completeStep. completeStep takes no workout state, yet this still
 * returns unless the workout is FitnessOngoing.
 */
class StopSoundsEffect(
    private val store: WorkoutSoundsStore,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.loadState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        store.fitnessWorkoutMiddleware.completeStep(
            fitnessWorkoutModel = caltaTix,
            trainingsState = trainingsState,
            userSettingsState = state.norteTixState.userSettings,
        )
    }
}
