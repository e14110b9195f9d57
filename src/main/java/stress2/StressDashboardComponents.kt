package stress2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.bottomsheet.BottomSheet
import app.heartrate.ui.ScoreLevelCircleStyle
import app.heartrate.ui.TrackFill
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import healthconnect.banner.BannerWithProps
import healthconnect.banner.HealthConnectBannerProps

/** The design system's spacing steps that the dashboard pads with (values read from their names). */
internal object Default {
    val DoubleMedium = 16.dp
    val DoubleXL = 20.dp
    val TripleXL = 24.dp
    val EightXL = 40.dp
}

/** The section heading style. */
internal val Heading02Style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

/** A test tag: the name, with an optional prefix and suffix joined by underscores. */
internal class TestTag(val name: String, val prefix: String?, val suffix: String?) {
    val value get() = listOfNotNull(prefix, name, suffix).joinToString("_")
}

@Composable
internal fun GsdHeading(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)

/** The top bar: the start icon going back; a divider once the list has scrolled. */
@Composable
internal fun JourneyTopAppBar(
    startIconOnClick: () -> Unit,
    startIcon: Painter,
    testTagName: TestTag,
    lazyListState: LazyListState,
) {
    Column(Modifier.fillMaxWidth().testTag(testTagName.value)) {
        IconButton(onClick = startIconOnClick) {
            Icon(startIcon, stringResource(R.string.a11y_back))
        }
        if (lazyListState.canScrollBackward) {
            HorizontalDivider(color = LocaleTheme.colorsLocal.current.dividerPrimary)
        }
    }
}

@Composable
internal fun GsdPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    state: PullToRefreshState,
    content: @Composable BoxScope.() -> Unit,
) = PullToRefreshBox(isRefreshing, onRefresh, Modifier.fillMaxSize(), state = state, content = content)

@Composable
internal fun GsdLazyColumn(state: LazyListState, content: LazyListScope.() -> Unit) =
    LazyColumn(Modifier.fillMaxSize().testTag("stressLevel_ContentList"), state, content = content)

/** Today's level in the first commit's CircleProgress, in the form the stress screen calls it. */
@Composable
internal fun CircleProgress(
    modifier: Modifier,
    value: Int?,
    style: ScoreLevelCircleStyle,
    label: String?,
    animationDurationMillis: Int,
    lastSyncTimeEpochMillis: Long?,
) = app.heartrate.ui.CircleProgress(
    modifier = modifier,
    value = value,
    style = style,
    statusText = label,
    animationDuration = animationDurationMillis,
    lastSyncTime = lastSyncTimeEpochMillis,
)

@Composable
internal fun rememberCircleProgressStyle(trackFill: TrackFill, trackTipDotColor: androidx.compose.ui.graphics.Color) =
    app.heartrate.ui.rememberCircleProgressStyle(trackFill, trackTipDotColor)

/** The day's range under the circle: "lowest-highest", or "--" with no readings. */
@Composable
internal fun ChartHeader(modifier: Modifier, max: Int, min: Int) {
    val colors = LocaleTheme.colorsLocal.current
    Column(modifier.fillMaxWidth()) {
        Text(stringResource(R.string.stress_stats_dashboard_range_title).uppercase(), color = colors.textSecondary)
        Text(if (max > 0) "$min-$max" else "--", color = colors.textPrimary, style = Heading02Style)
    }
}

/**
 * The day's chart: the first commit's StressContent (bars, activity markers, time labels, the
 * range's info and a bar's tooltip), then the journeys offered, if any.
 */
@Composable
internal fun StressLevelChart(
    viewState: StressLevelChartViewState,
    journeys: List<StressJourney>,
    showJourneyCta: Boolean,
    showJourneyAnalyticsOptIn: Boolean,
    isEntryPointAvailable: Boolean,
    journeyLabels: List<String>,
    onJourneyClick: (StressJourney) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Default.DoubleXL).testTag("stressLevel_Chart")) {
        StressContent(viewState, Modifier, visibleBounds = null)
        if (showJourneyCta && isEntryPointAvailable) {
            journeys.forEachIndexed { index, journey ->
                TextButton(onClick = { onJourneyClick(journey) }) { Text(journeyLabels.getOrNull(index) ?: journey.title) }
            }
        }
    }
}

/** Compose 1.7's form of the pointer handler that the chart builds (1.8's PointerInputEventHandler). */
internal fun PointerInputEventHandler(block: suspend PointerInputScope.() -> Unit) = block

/** The time spent in each zone today against yesterday: the first commit's daily summary list. */
@Composable
internal fun StressLevelScoresBlock(stressValues: List<StressSummaryItemProps>) = DailySummaryList(
    modifier = Modifier.padding(horizontal = Default.DoubleXL, vertical = Default.DoubleMedium)
        .testTag("stressLevel_DailySummary"),
    dailySummaryItems = stressValues,
)

/** The day's spread of levels: its lowest and highest. */
@Composable
internal fun StressLevelVariabilityBlock(stressVariability: StressVariabilityItemProps, modifier: Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text(
            if (stressVariability.maxValue > 0) "${stressVariability.minValue}-${stressVariability.maxValue}" else "--",
            style = Heading02Style,
        )
    }
}

/** The recommended articles, each in the first commit's StressArticleItem; a click opens the article. */
@Composable
internal fun StressArticlesBlock(stressArticles: List<StressArticleItemProps>) {
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxWidth().padding(horizontal = Default.DoubleXL, vertical = Default.DoubleMedium),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        stressArticles.forEachIndexed { index, article ->
            StressArticleItem(article, "StressArticle_$index", remember(scope, article) { ArticleClickAction(scope, article) })
        }
    }
}

/** The Health Connect banner in a bottom sheet, with its setup and close actions. */
@Composable
internal fun HealthConnectBannerBottomSheet(isVisible: Boolean, onDismiss: () -> Unit, actions: HealthConnectBannerProps) =
    BottomSheet(visible = isVisible, onDismissRequest = onDismiss) {
        Box(Modifier.padding(Default.DoubleMedium)) { BannerWithProps(actions, onDismiss, Modifier) }
    }
