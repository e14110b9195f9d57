/*
 * Renders a card that summarises sleep components for one dashboard entry. SleepChartSection picks
 * daily or weekly summary items from the view state's sleep data accessors and hands them to
 * SleepSummaryList. SleepSummaryList draws a rounded card that stacks one SleepSummaryItem per
 * entry, with dividers between entries. Each item shows its value and a status tag coloured by
 * score type on one row, then its title and difference text on a second row. Test tags that carry
 * the item index let UI tests address single entries.
 */
package app.dashboard.sleepscore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import autosize.autoSizeStringText
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepComponentSummaryItemProps
import divider.DividerLine
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors as AppTheme

@Composable
internal fun SleepChartSection(
    viewState: DashboardState.Available,
    dashboardIndex: Int,
    chartType: ChartType,
    modifier: Modifier?
) {
    val accessors = viewState.sleepDataAccessors
    // Cached across recompositions and rebuilt when the accessor key, dashboard index, sleep
    // goal or chart type changes.
    val items = remember(accessors.key, dashboardIndex, viewState.sleepGoalMinutes, chartType) {
        // The when is used as an expression, so every ChartType value must have a branch here, and
        // a new value must be mapped to an accessor before this compiles.
        when (chartType) {
            ChartType.DAILY ->
                accessors.sleepComponentsSummaryItems(dashboardIndex)
            ChartType.WEEKLY ->
                accessors.weeklySleepComponentsSummaryItems(dashboardIndex)
        }
    }
    // The nullable modifier is passed on unchanged; SleepSummaryList is where it must be non-null.
    SleepSummaryList(modifier = modifier, items = items)
}

@Composable
internal fun SleepSummaryList(
    items: List<SleepComponentSummaryItemProps>,
    modifier: Modifier?
) {
    val colors = AppTheme.colorsLocal.current
    // Callers must pass a non-null modifier, because the !! throws a NullPointerException on null;
    // full width and the rounded background are added after the caller's modifier.
    Box(
        modifier = modifier!!.fillMaxWidth()
            .background(color = colors.cardBackground, shape = RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Only horizontal padding is set here; vertical spacing comes from each item's own 12.dp
        // vertical padding.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list yields an empty card with no dividers; with three items, dividers are
            // drawn after index 0 and index 1 only.
            items.forEachIndexed { index, item ->
                SleepSummaryItem(
                    itemIndex = index,
                    item = item
                )
                // Divider between items, none after the last one
                if (index != items.lastIndex) {
                    DividerLine(
                        color = AppTheme.colorsLocal.current.divider,
                    )
                }
            }
        }
    }
}

@Composable
internal fun SleepSummaryItem(itemIndex: Int, item: SleepComponentSummaryItemProps) {
    val colors = AppTheme.colorsLocal.current
    val typography = AppTheme.typographyLocal.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .testTag("sleepSummaryItem%d".format(itemIndex)),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the value at the start and the status tag at the end, and the 8.dp
        // spacer keeps a minimum gap when both texts are long.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                item.valueText,
                color = colors.textPrimary,
                style = typography.monoSmall,
                modifier = Modifier.alignByBaseline().testTag("sleepSummaryValue")
            )
            Spacer(modifier = Modifier.width(8.dp))
            // GOOD and EXCELLENT share the positive colour, and NO_SLEEP gets the neutral colour
            // instead of the negative one used for POOR.
            val tagColor = when (item.statusType) {
                SleepScoreType.POOR -> colors.negative
                SleepScoreType.NO_SLEEP -> colors.neutral
                SleepScoreType.FAIR -> colors.warning
                SleepScoreType.GOOD, SleepScoreType.EXCELLENT -> colors.positive
            }
            Text(
                item.statusText,
                color = tagColor,
                style = typography.numericalXXSmall,
                modifier = Modifier.alignByBaseline().testTag("sleepSummaryStatus")
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            autoSizeStringText(
                stringResource(item.titleResId),
                color = colors.textSecondary,
                style = typography.bodyMedium,
                modifier = Modifier.alignByBaseline()
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The difference text is end-aligned and may wrap to two lines, whereas the title
            // beside it sets no line limit here.
            autoSizeStringText(
                item.diffText,
                color = colors.textSecondary,
                style = typography.bodyMedium,
                modifier = Modifier.alignByBaseline(),
                textAlign = TextAlign.End,
                maxLines = 2
            )
        }
    }
}
