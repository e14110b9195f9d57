package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.create
import app.miberio.dsl.EffectHandler

/**
 * See [WorkoutSideEffectHandler.handleResumeWorkout].
 */
internal class TimerTickEffect<T, InputState>(private val owner: WelneNixSideEffects):
    EffectHandler<T, InputState> {

    override suspend operator fun invoke(tick: Long, globalState: GlobalState) {
        with(owner.effectHandler) {
            // Runs for every collected action and reads workout, trainings, user, health metrics
            // and feature access afresh from globalState each time.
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
