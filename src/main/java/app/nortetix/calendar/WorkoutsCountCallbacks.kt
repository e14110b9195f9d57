package app.nortetix.calendar

/**
 * The two counts that ProgramWorkoutsProps derives lazily and ProgressRatioCallback divides into
 * the plan's progress (completed / total), under the names the props give them (written from their
 * callers; they stood nowhere). The kind is the one the props build them with.
 */
internal class StreamChatFactory(
    private val kind: Int,
    private val props: ProgramWorkoutsProps,
) : () -> Int {
    /** The plan's completed workouts. */
    override fun invoke(): Int = props.workouts.count { it.workoutProgressStatus is WorkoutStatus2.Completed }
}

internal class BandDebugProvider(
    private val kind: Int,
    private val props: ProgramWorkoutsProps,
) : () -> Int {
    /** All of the plan's workouts. */
    override fun invoke(): Int = props.workouts.size
}
