/*
 * Turns a workout and its position into an (id, day) pair; the position is ignored.
 */
package app.nortetix.calendar

class CameraComposables : (Int, WorkoutListItemProps) -> Pair<Int, Int> {

    override fun invoke(index: Int, workout: WorkoutListItemProps): Pair<Int, Int> =
        Pair(workout.id, workout.day)
}
