/*
 * Decides how to space the three sleep-stage summary items (awake, core, deep) by measuring their
 * text against the available width. If the measured total fits on one line, the items are spread
 * evenly. Otherwise they sit 16dp apart and FlowRow wraps them onto further rows 8dp apart.
 */
package app.sleep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import sleep.dashboard.WeeklySleepStagesData
import app.theme.LocaleTheme
import androidx.compose.ui.res.stringResource

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SleepStagesSummaryBox(sleepStages: WeeklySleepStagesData) {
    BoxWithConstraints {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        // Every width is converted to pixels so it can be added to TextMeasurer results, which are
        // in pixels.
        val totalWidth = with(density) { maxWidth.toPx() }
        val step = with(density) { 8.dp.toPx() }
        val center = with(density) { 4.dp.toPx() }
        val endMargin = with(density) { 16.dp.toPx() }
        val textStyle = LocaleTheme.typography.bodySmall

        // Each estimated item width is label text plus value text plus an 8dp gap. The awake item
        // adds no marker width here, while core and deep each add markersWidth (twice center).
        val awakeWidth = textMeasurer.measure(
            stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_awake),
            textStyle
        ).size.width + textMeasurer.measure(sleepStages.awakeTime, textStyle).size.width + step
        val markersWidth = center * 2
        val coreWidth = textMeasurer.measure(
            stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_core),
            textStyle
        ).size.width + textMeasurer.measure(sleepStages.coreTime, textStyle).size.width + step + markersWidth
        val deepWidth = textMeasurer.measure(
            stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_deep),
            textStyle
        ).size.width + textMeasurer.measure(sleepStages.deepTime, textStyle).size.width + step + markersWidth

        // Spread the items evenly only when all of them fit on a single line
        val horizontalArrangement =
            if (endMargin * 2 + (awakeWidth + markersWidth + coreWidth + deepWidth) <= totalWidth) {
                // Example at density 1 with a 360px width: awake is 40px label + 30px value + 8 =
                // 78, and core and deep are 40 + 30 + 8 + 8 = 86 each. The margins 32 + 78 + 8 +
                // 86 + 86 = 290 ≤ 360, so SpaceEvenly is used.
                Arrangement.SpaceEvenly
            } else {
                // Fixed spacing lets FlowRow move items that do not fit onto the next row.
                Arrangement.spacedBy(16.dp)
            }
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Item order and content match the labels and values summed in the width estimate
            // above.
            SleepMetricItem(
                label = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_awake),
                value = sleepStages.awakeTime,
                color = LocaleTheme.colors.sleepStageAwake,
                testTag = "sleepStagesAwakeTimePerc"
            )
            SleepMetricItem(
                label = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_core),
                value = sleepStages.coreTime,
                color = LocaleTheme.colors.sleepStageCore,
                testTag = "sleepStagesCoreTimePerc"
            )
            SleepMetricItem(
                label = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_deep),
                value = sleepStages.deepTime,
                color = LocaleTheme.colors.sleepStageDeep,
                testTag = "sleepStagesDeepTimePerc"
            )
        }
    }
}
