package app.summary.composer

import activity.data.ActivityState
import activity.data.DailyActivityData

/**
 * Bundles one composer per summary section into a single constructor argument.
 */
class SummaryScreenComposers(
    val headerComposer: HeaderComposer,
    val goalComposer: GoalComposer,
    val measurementsComposer: MeasurementsComposer,
    val workoutComposer: WorkoutComposer,
    val mealComposer: MealComposer,
    val stepsComposer: StepsComposer,
    val waterComposer: WaterComposer,
    val sleepComposer: SleepComposer,
    val heartRateComposer: HeartRateComposer,
) {
    /**
     * The daily progress message sent to the coach chat: one line per tracked activity with its
     * status mark; activities left out of the day (Ignored) are not listed.
     */
    fun composeDailyActivityMessage(data: DailyActivityData): String =
        listOf(
            "Measurements" to data.measurements,
            "Workout" to data.workout,
            "Meal" to data.meal,
            "Steps" to data.steps,
            "Water" to data.water,
            "Sleep" to data.sleep,
            "Heart rate" to data.heartRate,
        ).filter { (_, state) -> state != ActivityState.Ignored }
            .joinToString("\n") { (label, state) -> "${state.toStatusEmoji()} $label" }
}
