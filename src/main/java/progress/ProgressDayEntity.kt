/*
 * Marks whether one numbered day of the progress given by progressId is completed.
 */
package progress

data class ProgressDayEntity constructor(
    val progressId: Int,
    val progressDay: Int,
    val isCompleted: Boolean,
)
