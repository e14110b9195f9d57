/*
 * Calls onLastRep with the ongoing LongVideoOngoing state, the loaded FitnessEstimate, the
 * trainings state and the versioned content state. Any other load or workout state leaves it idle.
 * The action is not read, so every action type it is bound to behaves the same.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutRestartEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        // Smart casts from these checks let workoutState and caltaTix be passed as
                        // their narrowed types without explicit casts.
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            parent.dravaLorMiddleware.onLastRep(
                                ongoing = workoutState,
                                workout = loadState.caltaTix,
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
