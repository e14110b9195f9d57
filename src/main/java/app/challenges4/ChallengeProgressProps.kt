/*
 * Holds a challenge's progress as the current day out of its total days.
 */
package app.challenges4

data class ChallengeProgressProps(val currentDay: Int, val totalDays: Int)
