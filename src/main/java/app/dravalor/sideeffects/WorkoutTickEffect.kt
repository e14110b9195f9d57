/*
 * Calls prepareSession with the ongoing state, the loaded FitnessEstimate, the trainings, content
 * and challenges slices and the loaded user. Three conditions must hold: the workout has loaded as
 * a FitnessEstimate, the active state is a LongVideoOngoing, and the user properties are
 * LoadState.Loaded. If any check fails nothing happens, and the action is never read.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import profilesync.LoadState

class WorkoutTickEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            // This subject is not bound to a name, so the Loaded branch re-casts
                            // userPropertiesState to read user. That cast repeats the match just
                            // made.
                            when (state.userState.userPropertiesState) {
                                is LoadState.Loaded -> {
                                    parent.dravaLorMiddleware.prepareSession(
                                        ongoing = workoutState,
                                        workout = loadState.caltaTix,
                                        trainingsState = state.trainingsState,
                                        norteTixState = state.norteTixState.versionedContentState,
                                        user = (state.userState.userPropertiesState as LoadState.Loaded).user,
                                        challengesState = state.challengesState
                                    )
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }
}
