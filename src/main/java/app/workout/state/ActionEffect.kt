package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.create
import app.miberio.dsl.ReduceHandler

/**
 * See [WorkoutSideEffectHandler.handleResumeWorkout].
 */
internal class ActionEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.AutomationTick, globalState: GlobalState) {

        with(owner.effectHandler) {
            // AutomationTick makes the same handleResumeWorkout call as TimerTickEffect, with
            // workout, trainings, user, health metrics and feature access.
            handleResumeWorkout(
                activeWorkoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                user = globalState.userState.user,
                healthMetricsState = globalState.healthMetricsState.metrics,
                featureAccessState = globalState.create()
            )
        }
    }
}
