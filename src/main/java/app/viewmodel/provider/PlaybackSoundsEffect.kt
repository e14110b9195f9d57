package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.ReduceHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * On AddExtraTime, calls pauseTimer. Returns without a call unless the preview is a Loaded
 * FitnessEstimate and the workout is FitnessOngoing.
 */
class PlaybackSoundsEffect(
    private val store: WorkoutSoundsStore,
) : ReduceHandler<PlayerAction.AddExtraTime, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PlayerAction.AddExtraTime,
        state: GlobalState,
    ) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.loadState
        val activeWorkoutState = state.activeWorkoutState
        // Checked before reading caltaTix, which only exists on a Loaded state.
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        store.fitnessWorkoutMiddleware.pauseTimer(
            workoutState = activeWorkoutState,
            fitnessWorkoutModel = caltaTix,
            trainingsState = trainingsState,
            userSettingsState = state.norteTixState.userSettings,
        )
    }
}
