/*
 * Runs the suspending click action stored in the item's workout status.
 */
package app.nortetix.calendar

internal class WorkoutItemClickCoroutine(
    private val item: NorteTixWorkoutListItemProps,
) {
    suspend fun run() {
        item.workoutProgressStatus.clickAction.action.invoke()
    }
}
