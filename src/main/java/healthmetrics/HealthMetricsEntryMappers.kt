package healthmetrics

/**
 * The mappers that turn a finished workout's record into the health tracking actions: the workout
 * session entry and its burnt-calories entry.
 */
internal fun HealthMetricsActionCreators.workoutEntryMapper(): WorkoutEntryMapper = WorkoutEntryMapper()

internal fun HealthMetricsActionCreators.burnedCaloriesEntryMapper(): BurnedCaloriesEntryMapper = BurnedCaloriesEntryMapper()
