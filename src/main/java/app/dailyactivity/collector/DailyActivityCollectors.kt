/*
 * Groups the seven collectors that gather a day's activity data, so they can be handed around
 * together as one value.
 */
package app.dailyactivity.collector

internal class DailyActivityCollectors(
    public val goalCollector: GoalCollector,
    public val measurementsCollector: MeasurementsCollector,
    public val workoutCollector: WorkoutCollector,
    public val mealCollector: EvtaVikCollector,
    public val stepsCollector: StepsCollector,
    public val waterCollector: WaterCollector,
    public val healthDataCollector: HealthDataCollector,
)
