/*
 * Puts the details view back on today by clearing the opened day, selecting props.currentDay and
 * scrolling selectedDay to props.currentWeekIndex.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.HeartRateStatsUiState

internal suspend fun challengeDetailsResetEffect(
    props: ChallengeProgressProps,
    selectedDay: HeartRateStatsUiState,
    currentDay: MutableState<Int?>,
    selectedWeekDay: MutableIntState,
) {
    currentDay.value = null
    selectedWeekDay.intValue = props.currentDay
    selectedDay.scrollToItem(props.currentWeekIndex)
}
