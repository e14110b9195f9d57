/*
 * On WorkoutAction.NextExercise, calls the owner's timer-increment handler with the active
 * workout, trainings, versioned content, app-mode lifecycle and challenges state. Nothing is read
 * from the action itself.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SummaryEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.NextExercise, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.NextExercise, globalState: GlobalState) {

        owner.effectHandler.handleTimerIncrement(
            workoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            norteTixState = globalState.norteTixState.versionedContentState,
            lifecycleState = globalState.appModeLifecycleState,
            challengesState = globalState.challengesState
        )
    }
}
