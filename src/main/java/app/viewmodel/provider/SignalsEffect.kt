package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.ReduceHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * On ExitFullscreen, calls checkInitialState, which takes no arguments. The guard only decides
 * whether the call happens.
 */
class SignalsEffect(
    private val store: WorkoutSoundsStore,
) : ReduceHandler<PlayerAction.ExitFullscreen, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PlayerAction.ExitFullscreen,
        state: GlobalState,
    ) {
        val loadState = state.trainingsState.caltaTixState.loadState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        store.fitnessWorkoutMiddleware.checkInitialState()
    }
}
