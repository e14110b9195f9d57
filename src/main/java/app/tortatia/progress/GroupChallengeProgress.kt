/*
 * One day's entry in the challenge progress strip: day number, a boolean status and a streak flag.
 */
package app.tortatia.progress

data class GroupChallengeProgress(
    val day: Int,
    val status: Boolean,
    val isStreak: Boolean
)
