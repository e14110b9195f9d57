/*
 * Builds the back face of the sleep-score card as a composable lambda for a Box, showing insight
 * details for the score's type and text resource. Its tap callback toggles isFlipped and launches
 * SleepScoreInfoEffect, which reports the new side through onCardFlipped.
 */
package app.dashboard.sleepscore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sleep.dashboard.DashboardState
import androidx.compose.foundation.layout.BoxScope

internal fun SleepScoreHeaderContent(
    scope: CoroutineScope,
    sleepScore: DashboardState.DailyData,
    isFlipped: MutableState<Boolean>,
): @Composable BoxScope.() -> Unit = {
    val type = sleepScore.sleepScoreType
    val text = sleepScore.insightTextResId

    SleepScoreInsightDetails(
        null,
        type,
        text,
        remember<() -> Unit>(scope, sleepScore) {
            {
                // Flips the card back and reports the new side
                isFlipped.value = !isFlipped.value
                // The effect reads isFlipped after this toggle, so a tap that turns true into
                // false reports false.
                scope.launch(block = SleepScoreInfoEffect(sleepScore, isFlipped))
            }
        },
    )
}
