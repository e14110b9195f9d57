/*
 * Calls onSkipRequested with the loaded FitnessEstimate and the trainings and content state slices
 * when a LongVideoOngoing workout is active, and otherwise does nothing. The action is ignored.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutResumeEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        // workoutState is checked but not passed on; it only decides whether
                        // onSkipRequested is called. A workout in any other phase, such as
                        // LongVideoProgress, produces no call.
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            parent.dravaLorMiddleware.onSkipRequested(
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
