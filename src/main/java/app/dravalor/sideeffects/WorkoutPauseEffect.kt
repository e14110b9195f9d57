/*
 * Reports a performed rep to the middleware's onRepPerformed when a loaded FitnessEstimate is
 * active as a LongVideoOngoing workout. It passes the action's byUser flag as isWorkoutCompleted
 * and expects the action to be a PlayerEvent.Resume.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutPauseEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            // The cast to PlayerEvent.Resume runs only after both gate checks
                            // pass. An action of another type throws ClassCastException only while
                            // a loaded long-video workout is ongoing; with no such workout, the
                            // action is never touched.
                            parent.dravaLorMiddleware.onRepPerformed(
                                ongoing = workoutState,
                                workout = loadState.caltaTix,
                                state = state.trainingsState,
                                norteTixState = state.norteTixState.versionedContentState,
                                isWorkoutCompleted = (action as PlayerEvent.Resume).byUser,
                                challengesState = state.challengesState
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
