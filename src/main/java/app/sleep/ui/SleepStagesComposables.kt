/*
 * Keeps one shared composable lambda that renders SleepStagesContent, used as Crossfade content.
 */
package app.sleep.ui

import androidx.compose.runtime.Composable
import sleep.dashboard.DailySleepStagesData

internal object SleepStagesComposables {
    val content: @Composable (DailySleepStagesData) -> Unit = { data: DailySleepStagesData ->
        SleepStagesContent(sleepStagesData = data)
    }
}
