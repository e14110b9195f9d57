/*
 * Calls loadExercise on the parent's middleware when the current workout has loaded as a
 * FitnessEstimate and the active workout state is a LongVideoProgress. In every other state it
 * does nothing. The action is not read, so the result depends only on the state passed in.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class ExerciseStartEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Binding the when subject to loadState lets the Loaded branch smart cast it and read
        // caltaTix.
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        // Both type checks sit in one condition, so both values are smart cast for
                        // the call. Unlike the other reduce handlers in this package, this one
                        // requires Progress.LongVideoProgress rather than
                        // Ongoing.LongVideoOngoing.
                        workoutState is WorkoutState.Progress.LongVideoProgress &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            parent.dravaLorMiddleware.loadExercise(
                                progress = workoutState,
                                workout = loadState.caltaTix,
                                state = state.trainingsState,
                                programState = state.norteTixState.versionedProgressState,
                                norteTixState = state.norteTixState.versionedContentState,
                                appModeState = state.appModeLifecycleState,
                                fendaDexState = state.resolveFendaDexState(),
                                workoutLocaleState = state.deviceSettingsState.screenSharingState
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
