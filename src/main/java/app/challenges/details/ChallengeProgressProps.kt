/*
 * Carries progress inputs: current day and week, length, per-day statuses, changeable days, and
 * flows for status updates and answer changes.
 */
package app.challenges.details

import actions.ActionFlow

internal data class ChallengeProgressProps(
    val currentDay: Int,
    val currentWeekIndex: Int,
    val durationDays: Int,
    val dayStatuses: ArrayList<Boolean>,
    val dayStatusUpdated: ActionFlow<suspend (dayStatus: DayStatusUpdate) -> Unit>,
    val changeAnswerClicked: ActionFlow<suspend (day: Int) -> Unit>,
    val modifiableDays: List<Int>,
)
