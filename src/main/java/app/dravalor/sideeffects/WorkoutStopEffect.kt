/*
 * Passes the PlayerEvent.Start action's soundEnabled value to onMuteChanged as muted, but only
 * while a loaded FitnessEstimate is active as a LongVideoOngoing workout.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class WorkoutStopEffect<InputState, S : GlobalState, A : ReduxAction>(
    val parent: DravaLorSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        when (val loadState = state.trainingsState.caltaTixState.currentWorkoutState) {
            is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {
                state.activeWorkoutState.also { workoutState ->
                    when {
                        workoutState is WorkoutState.Ongoing.LongVideoOngoing &&
                            loadState.caltaTix is WorkoutEstimate.FitnessEstimate -> {
                            // The workout data only gates this call; onMuteChanged receives just
                            // the boolean. For example, soundEnabled true arrives as muted true.
                            parent.dravaLorMiddleware.onMuteChanged(
                                muted = (action as PlayerEvent.Start).soundEnabled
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
