/*
 * Identifies one program workout by its day id and activity id, compared by value.
 */
package app.binding.factory

data class ProgramWorkoutId(
 val programDayId: String,
 val programActivityId: String,
)
