/*
 * Draws one day's sleep stages behind an empty Spacer through a SleepStagesDrawer. The drawer is
 * built from theme colors, the small semibold text style and a text measurer, and is remembered so
 * that it is rebuilt only when one of those inputs changes.
 */
package sleep.chart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.rememberTextMeasurer
import app.theme.LocaleTheme
import sleep.dashboard.DailySleepStagesData

@Composable
internal fun SleepStagesChart(
    dailySleepStagesData: DailySleepStagesData,
    modifier: Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    val backgroundColor = colors.chartBackground
    val yellow = colors.yellow
    // Each gradient color is paired with two positions, so every color holds across a 0.2 band:
    // start at 0.0 and 0.2, middle at 0.4 and 0.6, end at 0.8 and 1.0.
    val sleepStagesBrush = arrayOf(
        0.0f to colors.gradientStart,
        0.2f to colors.gradientStart,
        0.4f to colors.gradientMiddle,
        0.6f to colors.gradientMiddle,
        0.8f to colors.gradientEnd,
        1.0f to colors.gradientEnd
    )
    val textMeasurer = rememberTextMeasurer()
    val drawer = remember(
        dailySleepStagesData,
        textMeasurer,
        typography.bodySmallSemibold,
        sleepStagesBrush,
        backgroundColor,
        yellow
    ) {
        SleepStagesDrawer(
            data = dailySleepStagesData,
            colors = sleepStagesBrush,
            textMeasurer = textMeasurer,
            labelTextStyle = typography.bodySmallSemibold,
            backgroundColor = backgroundColor,
            yellow = yellow
        )
    }

    // The Spacer has no content of its own. The chart exists only in its drawBehind pass, sized by
    // the caller's modifier and tagged for UI tests.
    Spacer(
        modifier = modifier
            .testTag("sleepStagesChart")
            .drawBehind(drawer),
    )
}
