package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * See [WorkoutEffectHandler.handleResumeWorkout].
 */
internal class ActionEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.AutomationTick, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.AutomationTick, globalState: GlobalState) {

        with(owner.effectHandler) {
            // AutomationTick makes the same handleResumeWorkout call as TimerTickEffect, with
            // workout, trainings, user profile, step tracker and feature access.
            handleResumeWorkout(
                workoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                loadState = globalState.userState.userPropertiesState,
                availabilityState = globalState.healthMetricsState.onDeviceStepTrackerState,
                featureAccessState = globalState.toFeatureAccessState()
            )
        }
    }
}
