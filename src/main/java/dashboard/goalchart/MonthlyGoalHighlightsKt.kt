/*
 * Renders the monthly goal highlights card: a title block, then the daily-status chart beside a
 * date range, percentage and footer, then a color legend, with dividers between the sections. The
 * public entry point takes default chart colors from the theme and passes everything to the
 * private layout. That layout uses the detail fields only when the view state is the details
 * subtype, and shows empty or placeholder values otherwise. Colors and typography are read from
 * LocaleTheme composition locals in each composable.
 */
package dashboard.goalchart

import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.draw.stringResource
import app.theme.LocaleTheme
import divider.DividerLine
import locale.cache.LocaleCacheHolder
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus

/**
 * The default colors are read from the theme when this is called, so a caller that passes its own
 * ChartColorState replaces all three theme colors at once.
 */
@Composable
fun goalHighlightsScreen(
    viewState: MonthlyGoalViewState,
    modifier: Modifier = Modifier,
    chartColors: ChartColorState = ChartColorState(
        achievedColor = LocaleTheme.colorsLocal.current.chartExceeded,
        notAchievedColor = LocaleTheme.colorsLocal.current.chartMet,
        noDataColor = LocaleTheme.colorsLocal.current.chartMissed
    )
) {
    goalHighlights(
        modifier = modifier,
        viewState = viewState,
        chartColors = chartColors,
    )
}

@Composable
private fun goalHighlights(
    viewState: MonthlyGoalViewState,
    chartColors: ChartColorState,
    modifier: Modifier
) {
    val colors = LocaleTheme.colorsLocal.current

    Column(
        modifier = modifier
            .background(color = colors.cardBackground, shape = RoundedCornerShape(12.dp))
            .testTag("monthlyGoalHighlights"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The safe cast yields null for any state that is not MonthlyGoalDetails, and the chart
        // then gets an empty list, an empty date range and "--". Title, subtitle and footer still
        // render, because they belong to the base interface.
        val details = viewState as? MonthlyGoalViewState.MonthlyGoalDetails

        legendLabel(
            title = viewState.title,
            subtitle = viewState.subtitle,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
        )

        DividerLine(
            color = colors.divider,
        )

        // The "--" placeholder still has a percent sign added in dateRangeAndPercent, so a state
        // without details shows "--%", or "%--" for Turkish.
        goalChart(
            items = details?.dailyStatuses ?: emptyList(),
            dateRange = details?.dateRange ?: "",
            percentText = details?.percentText ?: "--",
            chartColors = chartColors,
            modifier = Modifier.padding(horizontal = 16.dp),
            footer = viewState.footer
        )

        DividerLine(
            color = colors.divider,
        )

        chartLegend(
            chartColors = chartColors,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp)
        )
    }
}

@Composable
private fun goalChart(
    items: List<StatsDayGoalStatus>,
    dateRange: String,
    percentText: String,
    chartColors: ChartColorState,
    footer: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GoalHighlightChart(
            data = items,
            chartColorState = chartColors,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .testTag("monthlyGoalHighlights_Chart"),
        )
        // The 32dp start padding keeps the text column apart from the chart. The vertically
        // centered Row lines the column up with the chart's middle.
        dateRangeAndPercent(dateRange = dateRange, percentText = percentText, modifier = Modifier.padding(start = 32.dp), footer = footer)
    }
}

@Composable
private fun dateRangeAndPercent(
    dateRange: String,
    percentText: String,
    footer: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier
    ) {
        Text(
            text = dateRange,
            modifier = Modifier.testTag("monthlyGoalHighlights_DateRange"),
            style = typography.bodyMedium,
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Only an exact language code of "tr" selects the prefix order. For percentText "85",
        // Turkish shows "%85" and every other language shows "85%".
        val isTurkish = LocaleCacheHolder.cache.getLocaleList().primaryLocale().locale.language == "tr"

        // Turkish puts the percent sign before the number
        val percentageText = buildAnnotatedString {
            if (isTurkish) {
                // The sign always uses the smaller monoMedium span and the number the larger
                // monoLarge span, whichever order is chosen.
                append(AnnotatedString("%", typography.monoMedium.toSpanStyle()))
                append(AnnotatedString(percentText, typography.monoLarge.toSpanStyle()))
            } else {
                append(AnnotatedString(percentText, typography.monoLarge.toSpanStyle()))
                append(AnnotatedString("%", typography.monoMedium.toSpanStyle()))
            }
        }

        // The base style turns off platform font padding, so the two differently sized spans sit
        // tightly on one line. With maxLines 1 and no overflow setting, a long value is clipped
        // instead of wrapped.
        Text(
            text = percentageText,
            modifier = Modifier.testTag("monthlyGoalHighlights_GoalPercentage"),
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(false)),
            color = colors.textPrimary,
            maxLines = 1
        )

        // The footer has no line limit, so long text wraps onto as many lines as it needs.
        Text(
            text = footer,
            style = typography.bodyMedium,
            color = colors.textSecondary
        )
    }
}

@Composable
private fun legendLabel(
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier
    ) {
        // The title is uppercased with the current Compose locale list, so casing rules follow the
        // device locales. Past two lines it ends in an ellipsis.
        Text(
            text = title.toUpperCase(LocaleList.current),
            modifier = Modifier.padding(bottom = 4.dp),
            style = typography.headlineMedium,
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            text = subtitle,
            style = typography.bodyMedium,
            color = colors.textSecondary,
        )
    }
}

@Composable
private fun chartLegend(
    chartColors: ChartColorState,
    modifier: Modifier
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The object built from chartColors is invoked with the FlowRow scope, so the items it
        // emits wrap onto new rows with 16dp gaps between items and 4dp gaps between rows.
        MonthlyGoalHighlightsContent(chartColors)(this)
    }
}

/**
 * Draws a 10dp colored marker followed by a text label. style defaults to Fill, and the DrawStyle
 * given here is passed to the drawer unchanged.
 */
@Composable
internal fun legendIcon(
    textRes: Int,
    color: Color,
    modifier: Modifier,
    style: DrawStyle = Fill,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(
            modifier = Modifier
                .size(10.dp)
                .testTag("monthlyGoalHighlights_LegendItemIcon"),
        ) {
            // The drawer is built from style and color and then invoked with the Canvas DrawScope,
            // so it paints the whole 10dp area.
            ColoredCanvasDrawer(
                style = style,
                color = color,
            )(this)
        }

        // textRes is a string resource id, resolved to text through the stringResource extension
        // on Int.
        Text(
            text = textRes.stringResource(),
            modifier = Modifier.padding(start = 4.dp),
            style = typography.bodySmall,
            color = colors.textPrimary
        )
    }
}
