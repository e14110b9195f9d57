/*
 * Groups a program day's id with a mutable list of its activities.
 */
package app.program.model

data class ProgramDayItem(
    val programDayId: String,
    val workouts: ArrayList<ProgramActivity>
)
