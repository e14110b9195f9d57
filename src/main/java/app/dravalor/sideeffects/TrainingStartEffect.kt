/*
 * Reacts to a Cancelled action by reporting a pause-state change to the training effects. It
 * passes the ongoing workout, the loaded fitness workout and challenge state, under the same
 * loaded-and-ongoing guard as the other handlers.
 */
package app.dravalor.sideeffects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class TrainingStartEffect(
    private val effects: TrainingEffects
) : ReduceHandler<Cancelled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: Cancelled, globalState: GlobalState) {
        val trainingState = globalState.trainingsState
        val previewSelection = trainingState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        // The reducer's Cancelled branch also touches only an ongoing state, lifting Suspended
        // back to Playing. A LongVideoProgress, or a preview without a fitness estimate, produces
        // no call here.
        if (
            previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing &&
            previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
        ) {
            effects.onPausedChanged(
                ongoing = activeWorkoutState,
                workout = previewSelection.caltaTix,
                state = trainingState,
                norteTixState = globalState.norteTixState.versionedContentState,
                challengesState = globalState.challengesState
            )
        }
    }
}
