package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.EffectHandler

/**
 * See [WorkoutEffectHandler.handleResumeWorkout].
 */
internal class TimerTickEffect(private val owner: WelneNixSideEffects):
    EffectHandler<Long, GlobalState> {

    override suspend fun handle(tick: Long, globalState: GlobalState) {
        with(owner.effectHandler) {
            // Runs for every collected tick and reads workout, trainings, user profile, step
            // tracker and feature access afresh from globalState each time.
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
