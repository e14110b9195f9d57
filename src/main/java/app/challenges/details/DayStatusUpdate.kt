/*
 * Pairs a challenge day number with whether that day succeeded.
 */
package app.challenges.details

data class DayStatusUpdate(
    val day: Int,
    val isSuccessful: Boolean,
)
