/*
 * On WorkoutAction.PreviousExercise, calls the owner's statistic-update handler with the active
 * workout, trainings, versioned content, app-mode lifecycle and challenges state. No field of the
 * action is read.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ResetEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.PreviousExercise, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.PreviousExercise,
        globalState: GlobalState) {

        owner.effectHandler.handleStatisticUpdate(
            workoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            norteTixState = globalState.norteTixState.versionedContentState,
            lifecycleState = globalState.appModeLifecycleState,
            challengesState = globalState.challengesState
        )
    }
}
