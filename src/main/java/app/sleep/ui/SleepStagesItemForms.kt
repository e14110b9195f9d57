package app.sleep.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.render.composeBody
import sleep.dashboard.DailySleepStagesData
import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepStagesData

/*
 * The sleep dashboard's stages item (sleep.dashboard.SleepStagesItemContent) calls its two sections in their compiled
 * form; they are drawn here by the built stages cards.
 */

/** A night's stages section: the stages card ([SleepStagesRowContent]) in [modifier]; its info button runs [onClick]. */
internal fun SleepStagesScreen(
    data: DailySleepStagesData,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.composeBody { Box(modifier = modifier) { SleepStagesRowContent(data, onClick) } }

/**
 * A week's stages section: the week's stage shares ([SleepStagesSummaryBox]) in [modifier]. The week's page and the
 * weekly chart's selected bar are read by the weekly chart, which this section does not draw.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SleepStagesSection(
    state: DashboardState.Available,
    weekOffset: Int,
    data: WeeklySleepStagesData,
    selectedBar: Offset?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composer.composeBody { Box(modifier = modifier) { SleepStagesSummaryBox(data) } }
