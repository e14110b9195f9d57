/*
 * Bundles per-day progress entries with current and total day counts, a progress click action, and
 * a future-day action that receives an Int.
 */
package app.tortatia.progress

import actions.ActionFlow

data class GroupChallengeProgressProps(
    val progress: ArrayList<GroupChallengeProgress>,
    val currentDay: Int,
    val totalDays: Int,
    val onProgressClicked: ActionFlow<suspend () -> Unit>,
    val onFutureDaySelected: ActionFlow<suspend (Int) -> Unit>,
)
