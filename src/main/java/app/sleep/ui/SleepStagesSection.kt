/*
 * Renders a sleep-stages summary card that shows the awake, core and deep stages as three aligned
 * columns: colored labels, durations and percentages. SleepStagesSection hands the outer modifier
 * to DashboardCard. SleepStagesRowContent decides whether the summary is tappable.
 * SleepStagesSummary reads the preformatted strings from dailySleepStagesData and does no number
 * formatting of its own. Colors and text styles come from ThemeAccessors, so the card follows the
 * active theme.
 */
package app.sleep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R
import sleep.dashboard.DailySleepStagesData

/**
 * Both the modifier and the click handler may be null. The modifier goes only to the outer card,
 * and the inner summary never receives it.
 */
@Composable
internal fun SleepStagesSection(
    dailySleepStagesData: DailySleepStagesData,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
) {
    DashboardCard(modifier) {
        SleepStagesRowContent(
            dailySleepStagesData = dailySleepStagesData,
            onClick = onClick,
        )
    }
}

/**
 * A tap handler is attached only when onClick is non-null. A null onClick therefore leaves the
 * summary with no click behavior at all, rather than an empty handler.
 */
@Composable
private fun SleepStagesRowContent(
    dailySleepStagesData: DailySleepStagesData,
    onClick: (() -> Unit)?,
) {
    SleepStagesSummary(
        dailySleepStagesData = dailySleepStagesData,
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}

/**
 * The caller's modifier comes first in the chain. Anything it sets, such as size or clickable,
 * applies outside the rounded background and inner padding added here.
 */
@Composable
internal fun SleepStagesSummary(
    dailySleepStagesData: DailySleepStagesData,
    modifier: Modifier,
) {
    val colors = ThemeAccessors.colors
    val typography = ThemeAccessors.typography
    val formatted = dailySleepStagesData.sleepStageFormattedValues
    // The background is applied before padding, so the rounded 12dp shape covers the 16dp inner
    // space as well as the content.
    Column(
        modifier =
            modifier
                .background(colors.backgroundSecondary, RoundedCornerShape(12.dp))
                .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_title),
            color = colors.textPrimary,
            style = typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Three columns share this row. The label column has weight 1f, so it takes whatever width
        // is left after the two value columns and the 16dp gap are measured. This pushes the
        // values against the right edge.
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                // Each label row is a 12dp colored dot, an 8dp gap and the stage name. The dot
                // colors map awake, core and deep to their theme colors.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.size(12.dp).background(colors.sleepStageAwake, CircleShape))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_awake),
                        color = colors.textSecondary,
                        style = typography.caption,
                    )
                }
                // The same 16dp gaps appear in all three columns, so the nth entry of each column
                // belongs to the same stage: awake, then core, then deep.
                Spacer(modifier = Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.size(12.dp).background(colors.sleepStageCore, CircleShape))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_core),
                        color = colors.textSecondary,
                        style = typography.caption,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.size(12.dp).background(colors.sleepStageDeep, CircleShape))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_summary_deep),
                        color = colors.textSecondary,
                        style = typography.caption,
                    )
                }
            }
            // The durations are right-aligned so values of different lengths end on the same edge.
            // Each one carries a test tag so UI tests can find it by stage.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = formatted.awakeTimeFormatted,
                    modifier = Modifier.testTag("sleepStagesAwakeTime"),
                    color = colors.textSecondary,
                    style = typography.caption,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = formatted.coreTimeFormatted,
                    modifier = Modifier.testTag("sleepStagesCoreTime"),
                    color = colors.textSecondary,
                    style = typography.caption,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = formatted.deepTimeFormatted,
                    modifier = Modifier.testTag("sleepStagesDeepTime"),
                    color = colors.textSecondary,
                    style = typography.caption,
                )
            }
            // This fixed gap keeps each duration apart from its percentage, because the two value
            // columns are otherwise sized only by their own text.
            Spacer(modifier = Modifier.width(16.dp))
            // The percentages use textPrimary, unlike the secondary-colored durations beside them,
            // and have their own test tags ending in Perc.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = formatted.awakeTimePercentFormatted,
                    modifier = Modifier.testTag("sleepStagesAwakeTimePerc"),
                    color = colors.textPrimary,
                    style = typography.caption,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = formatted.coreTimePercentFormatted,
                    modifier = Modifier.testTag("sleepStagesCoreTimePerc"),
                    color = colors.textPrimary,
                    style = typography.caption,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = formatted.deepTimePercentFormatted,
                    modifier = Modifier.testTag("sleepStagesDeepTimePerc"),
                    color = colors.textPrimary,
                    style = typography.caption,
                )
            }
        }
    }
}
