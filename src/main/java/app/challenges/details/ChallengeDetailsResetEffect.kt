package app.challenges.details

import app.compose.scope.IntCallback
import app.compose.scope.MutableState
import app.sync.HeartRateStatsUiState

internal suspend fun challengeDetailsResetEffect(
    props: ChallengeProgressProps,
    selectedDay: HeartRateStatsUiState,
    currentDay: MutableState<Int?>,
    selectedWeekDay: IntCallback,
) {
    // Returns the day selection and scroll position to the current week.
    currentDay.value = null
    selectedWeekDay.intValue = props.currentDay
    selectedDay.scrollToItem(props.currentWeekIndex)
}
