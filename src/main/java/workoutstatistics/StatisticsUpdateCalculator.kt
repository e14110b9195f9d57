package workoutstatistics

import app.collections.WorkoutSelectionState2
import app.dagger.factories.StepState
import app.factories6.FeatureAccessState
import app.workout.state.StatisticUpdate
import app.workout.state.WorkoutAction
import calories.CalorieCalculator
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle
import java.time.LocalDateTime
import stepTracker.availability.AvailabilityState

/**
 * The statistics one timer tick of a distance workout adds: the calories the current exercise burns
 * in one tick at the user's weight, as the workout's estimate counts them. Measured distance and
 * steps come from the step tracker, not from here, so the update is always a prediction.
 */
internal class StatisticsUpdateCalculator {

    fun calculate(
        featureAccessState: FeatureAccessState,
        distancePreview: WorkoutEstimate.DistanceEstimate,
        timerType: WorkoutPlaceToggle?,
        workoutProgressState: StepState,
        availabilityState: AvailabilityState,
        lastPersistedDateTime: LocalDateTime,
        exerciseTimeElapsed: java.time.Duration,
        weight: Double,
    ): StatisticUpdate {
        val exercise = distancePreview.workout.exercises.getOrNull(workoutProgressState.stepIndex)
            ?: return StatisticUpdate.None
        return StatisticUpdate.Predicted(
            caloriesDelta = CalorieCalculator.calculateCalories(
                weight,
                WorkoutAction.TimerIncrement.defaultDuration,
                exercise.caloriesPerMinute.toDouble(),
            )
        )
    }
}
