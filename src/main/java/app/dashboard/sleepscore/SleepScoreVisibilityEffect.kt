package app.dashboard.sleepscore

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import sleep.dashboard.DashboardState

// Reports which side of the card is currently shown
internal fun SleepScoreVisibilityEffect(
    sleepScore: sleep.dashboard.SleepDashboardData.DailyData,
    isFlipped: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    sleepScore.cardActions.onCardFlipped(isFlipped.value)
}
