/*
 * Forwards a drag on the progress bar to the training effects as a progress sync, carrying both
 * the new and the previous progress values from the action. It uses the same
 * loaded-fitness-workout and ongoing-long-video guard as its sibling handlers.
 */
package app.dravalor.sideeffects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class SuspendPlaybackEffect(
    private val effects: TrainingEffects
) : ReduceHandler<PlayerEvent.DragProgress, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PlayerEvent.DragProgress, globalState: GlobalState) {
        // The prev naming only aliases the state handed to this handler, and every value passed
        // below comes from that same snapshot.
        val prevState = globalState
        prevState.trainingsState
            .let { prevTrainingState ->
                val previewSelection = prevTrainingState.caltaTixState.currentWorkoutState
                val activeWorkoutState = prevState.activeWorkoutState
                if (
                    previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
                    activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                    previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
                ) {
                    effects.syncProgress(
                        progress = action.progress,
                        oldProgress = action.oldProgress,
                        state = prevTrainingState,
                        workout = previewSelection.caltaTix,
                        norteTixState = prevState.norteTixState.versionedContentState
                    )
                }
            }
    }
}
