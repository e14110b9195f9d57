/*
 * Reacts to a fast-forward player event by telling the training effects that the current exercise
 * ended. It does so only while a fitness workout is loaded in the preview selection and a
 * long-video workout is ongoing.
 */
package app.dravalor.sideeffects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class CompletionEffect(
    private val effects: TrainingEffects
) : ReduceHandler<PlayerEvent.FastForward, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PlayerEvent.FastForward, globalState: GlobalState) {
        val trainingsState = globalState.trainingsState
        val previewSelection = trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        // All three checks must pass. If any fails, for example once the workout state has become
        // a progress state, the event produces no effect call.
        if (
            previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing &&
            previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
        ) {
            effects.onExerciseEnded(
                workout = previewSelection.caltaTix,
                state = trainingsState,
                norteTixState = globalState.norteTixState.versionedContentState
            )
        }
    }
}
