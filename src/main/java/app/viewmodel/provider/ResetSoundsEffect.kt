package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.StateHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * State handler that calls trackAnalytics with user settings only. The guard still requires a
 * Loaded FitnessEstimate preview and a FitnessOngoing workout.
 */
class ResetSoundsEffect(
    private val store: WorkoutSoundsStore,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        val loadState = state.trainingsState.caltaTixState.loadState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        store.fitnessWorkoutMiddleware.trackAnalytics(
            userSettingsState = state.norteTixState.userSettings,
        )
    }
}
