package app.summary.composer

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
)
