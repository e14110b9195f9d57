/*
 * Forwards an interval change to onIntervalChanged when a loaded FitnessEstimate is active as a
 * LongVideoOngoing workout, using the action's errorCode as the interval index. The action must be
 * a PlayerAction.PlayerError for the cast to succeed.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutSkipEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            // errorCode goes through unchanged as index; for example, an errorCode
                            // of 2 arrives as index 2. The cast only runs after both gate checks
                            // pass, so other action types fail only while such a workout is
                            // active.
                            parent.dravaLorMiddleware.onIntervalChanged(
                                index = (action as PlayerAction.PlayerError).errorCode,
                                workout = loadState.caltaTix,
                                ongoing = workoutState,
                                state = state.trainingsState,
                                norteTixState = state.norteTixState.versionedContentState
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
