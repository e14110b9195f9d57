/*
 * Forwards to the middleware's onStateChanged when the current workout is a loaded FitnessEstimate
 * and the active workout state is a LongVideoOngoing. It passes the ongoing state together with
 * the trainings, content and challenges slices. Any other combination is a no-op, and the action
 * itself is never read.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutAnalyticsEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        // Both checks must hold. The is checks smart cast workoutState and
                        // caltaTix, so they can be passed as their narrowed types.
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            parent.dravaLorMiddleware.onStateChanged(
                                ongoing = workoutState,
                                workout = loadState.caltaTix,
                                state = state.trainingsState,
                                norteTixState = state.norteTixState.versionedContentState,
                                challengesState = state.challengesState,
                            )
                        }
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }
}
