/*
 * Turns a finish click into a PlayerEvent.Finish dispatch, but only when a fitness workout is
 * loaded and a long-video workout is ongoing.
 */
package app.dravalor.sideeffects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class ResumeEffect(
    private val dispatch: suspend (PlayerEvent) -> Unit
) : ReduceHandler<PlayerEvent.FinishClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PlayerEvent.FinishClicked, globalState: GlobalState) {
        val trainingsState = globalState.trainingsState
        val previewSelection = trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        if (
            previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing &&
            previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
        ) {
            // In the reducer, Finish suspends playback and wraps the ongoing state in a
            // LongVideoProgress, so after that this guard no longer passes for repeated clicks.
            dispatch(PlayerEvent.Finish)
        }
    }
}
