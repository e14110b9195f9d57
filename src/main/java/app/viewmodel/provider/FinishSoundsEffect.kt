package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.ReduceHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * Handles FinishClicked only by dispatching Finish, and only while a fitness workout is ongoing.
 */
class FinishSoundsEffect(
    private val store: WorkoutSoundsStore,
) : ReduceHandler<PlayerAction.FinishClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PlayerAction.FinishClicked,
        state: GlobalState,
    ) {
        val loadState = state.trainingsState.caltaTixState.loadState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        // The Finish handler repeats these checks on the state it receives, so it may still do
        // nothing.
        store.actionDispatcher.dispatch(PlayerAction.Finish)
    }
}
