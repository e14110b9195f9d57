/*
 * Builds the stress-level dashboard as a pull-to-refresh list with two items: a circular gauge of
 * average stress with a min/max header, then the chart, scores, variability and article blocks,
 * ending with a legal note. StressLevelStatsDashboardScreen reads all data from one
 * StressLevelStatsDashboardViewState and hands user actions (back, screen tap, refresh, gauge
 * click, journey click) back to it, launching several of them in a remembered coroutine scope.
 * Local state keeps the previous syncing flag, so a refreshed action fires once each time syncing
 * ends. It also copies the view state's banner flag into the bottom sheet's visibility, which the
 * sheet can clear on dismiss.
 */
package stress2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.draw.clickable
import app.heartrate.ui.TrackFill
import app.theme.LocaleTheme
import divider.DividerWithPaddings
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * Shows the gauge, a divider and the min/max header stacked in a column. Clicks on the gauge go to
 * onClick.
 */
@Composable
internal fun StressLevelCircle(
    value: Int?,
    lastSyncTimeEpochMillis: Long?,
    min: Int,
    max: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Pins this item in the enclosing lazy layout while it is composed.
    val pinnableContainer = LocalPinnableContainer.current
    // Keyed on Unit, so it pins once when the item enters composition and releases on leaving.
    // While pinned, the lazy list keeps this item composed even after it scrolls out of view.
    // Outside a pinnable container the local is null and nothing is pinned.
    DisposableEffect(Unit) {
        val pinnedHandle = pinnableContainer?.pin()
        onDispose { pinnedHandle?.release() }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null value, or one that fails isGreaterThanZero, gives a null label. A passing value
        // is mapped to a range title resource and then resolved to a localized string.
        val label = value.takeIf { it.isGreaterThanZero() }
            ?.let { getStressRangeTitleRes(it) }?.let { stringResource(it) }

        val colors = LocaleTheme.colorsLocal.current
        // Read on every recomposition, but it is not one of the remember keys below.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

        // Gradient stops run from low to high stress; mirrored for right-to-left layouts.
        val trackFillBrush = remember(
            colors.stressRestColor,
            colors.stressLowColor,
            colors.stressMediumColor,
            colors.stressHighColor,
        ) {
            // Both branches use the same four stop positions, with the colors in opposite order.
            // In right-to-left layouts the high-stress color therefore sits at the left edge.
            if (isRtl) {
                Brush.horizontalGradient(
                    0.083333336f to colors.stressHighColor,
                    0.4166667f to colors.stressMediumColor,
                    0.5833334f to colors.stressLowColor,
                    0.9166667f to colors.stressRestColor,
                )
            } else {
                Brush.horizontalGradient(
                    0.083333336f to colors.stressRestColor,
                    0.4166667f to colors.stressLowColor,
                    0.5833334f to colors.stressMediumColor,
                    0.9166667f to colors.stressHighColor,
                )
            }
        }

        // The track is painted with the gradient above. The tip dot always uses the rest color,
        // whatever the current value.
        val circleProgressStyle = rememberCircleProgressStyle(
            trackFill = TrackFill.Gradient(trackFillBrush),
            trackTipDotColor = colors.stressRestColor,
        )

        // The gauge receives the raw nullable value and the derived label, animates changes over
        // 500 ms, and carries a test tag that UI tests can locate.
        CircleProgress(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .clickable(onClick)
                .testTag("stressLevel_Circle"),
            value = value,
            style = circleProgressStyle,
            label = label,
            animationDurationMillis = 500,
            lastSyncTimeEpochMillis = lastSyncTimeEpochMillis,
        )
        DividerWithPaddings(colors.dividerPrimary)
        // Uses its own horizontal and vertical padding instead of the caller's modifier.
        StressLevelBar(Modifier.padding(horizontal = 20.dp, vertical = 16.dp), min, max)
    }
}

/**
 * Passes max as ChartHeader's second argument and min as its third, the reverse of this function's
 * own parameter order.
 */
@Composable
internal fun StressLevelBar(modifier: Modifier, min: Int, max: Int) = ChartHeader(modifier, max, min)

/**
 * Draws a secondary divider above centered, full-width legal text, with wider side padding than
 * vertical padding.
 */
@Composable
internal fun LegalText() {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    HorizontalDivider(color = colors.dividerSecondary)
    Text(
        text = stringResource(R.string.stress_level_screen_legal_text),
        color = colors.textPrimary,
        textAlign = TextAlign.Center,
        style = typography.bodySmall,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 18.dp,
                top = 16.dp,
            ),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StressLevelStatsDashboardScreen(viewState: StressLevelStatsDashboardViewState) {
    // The scope is tied to this composable, so coroutines launched from click handlers are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()

    // Turned on only by the effect in the second list item, and turned off only by the sheet's
    // dismiss callback.
    var isHealthConnectBannerBottomSheetVisible by remember { mutableStateOf(false) }
    // Updated on every layout pass of the Scaffold. It stays null until the first pass, and
    // screenTapped may receive that null.
    var coordinatesWrapped by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Holds the syncing flag from the previous effect run, not the current one.
    var isSyncing by remember { mutableStateOf(false) }
    // Keyed on Unit, so screenViewed runs once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    // Example: a previous value of true and a new value of false fire refreshed once. A change
    // from false to true only records the new flag. The local flag starts false, so the first run
    // never fires refreshed.
    LaunchedEffect(viewState.isSyncing) {
        if (isSyncing && !viewState.isSyncing) {
            viewState.refreshed.action()
        }
        isSyncing = viewState.isSyncing
    }

    Scaffold(
        modifier = Modifier
            .onGloballyPositioned { coordinatesWrapped = it }
            .pointerInput(viewState) {
                // Keyed on viewState, so the tap detector restarts when a new view state instance
                // arrives. Each tap passes its offset and the last known Scaffold coordinates.
                detectTapGestures(onTap = { viewState.screenTapped(it, coordinatesWrapped) })
            },
        topBar = {
            JourneyTopAppBar(
                startIconOnClick = { coroutineScope.launch { viewState.backClicked.action() } },
                startIcon = painterResource(R.drawable.outline_back_arrow_24),
                testTagName = TestTag("StressLevelStatsDashboardTopAppBar", null, null),
                lazyListState = lazyListState,
            )
        },
        content = {
            GsdPullToRefreshBox(
                isRefreshing = viewState.isSyncing,
                onRefresh = { coroutineScope.launch { viewState.refresh() } },
                state = pullToRefreshState,
            ) {
                // Lays out exactly two items. The gauge item stays composed through pinning, and
                // all remaining content shares the second item.
                GsdLazyColumn(state = lazyListState) {
                    item {
                        StressLevelCircle(
                            modifier = Modifier.fillMaxWidth(),
                            value = viewState.stressLevelViewState.averageStressValue,
                            min = viewState.stressLevelViewState.stressMinValue,
                            max = viewState.stressLevelViewState.stressMaxValue,
                            lastSyncTimeEpochMillis = viewState.lastSyncTimeEpochMillis,
                            onClick = {
                                coroutineScope.launch { viewState.stressLevelViewState.currentStressClicked() }
                            },
                        )
                    }

                    item {
                        // Runs when the banner flag changes, and again whenever this item
                        // re-enters composition. Each run copies the flag again, so a dismissed
                        // sheet reappears if the flag is still true.
                        LaunchedEffect(viewState.showHealthConnectSyncBanner) {
                            isHealthConnectBannerBottomSheetVisible = viewState.showHealthConnectSyncBanner
                        }
                        // Journey clicks are passed as a method reference and called directly, not
                        // launched in the coroutine scope.
                        StressLevelChart(
                            viewState = viewState.chartViewState,
                            journeys = viewState.journeys,
                            showJourneyCta = viewState.showJourneyCta,
                            showJourneyAnalyticsOptIn = viewState.showJourneyAnalyticsOptIn,
                            isEntryPointAvailable = viewState.isEntryPointAvailable,
                            journeyLabels = viewState.journeyLabels,
                            onJourneyClick = viewState::journeyClick,
                        )

                        // The three section headings share the same side padding and style,
                        // differing only in top spacing.
                        GsdHeading(
                            text = stringResource(R.string.stress_level_scores_screen_lowers_title),
                            modifier = Modifier.padding(
                                top = Default.EightXL,
                                bottom = 0.dp,
                                start = Default.DoubleXL,
                                end = Default.DoubleXL,
                            ),
                            style = Heading02Style.copy(
                                color = LocaleTheme.colorsLocal.current.textPrimary,
                            ),
                        )
                        StressLevelScoresBlock(stressValues = viewState.stressValueItemProps)
                        GsdHeading(
                            text = stringResource(
                                R.string.stress_level_variability_screen_mean_stress_variability_title,
                            ),
                            modifier = Modifier.padding(
                                top = Default.TripleXL,
                                bottom = 0.dp,
                                start = Default.DoubleXL,
                                end = Default.DoubleXL,
                            ),
                            style = Heading02Style.copy(
                                color = LocaleTheme.colorsLocal.current.textPrimary,
                            ),
                        )
                        // Unlike the headings, this block uses medium side padding.
                        StressLevelVariabilityBlock(
                            stressVariability = viewState.stressVariabilityItemProps,
                            modifier = Modifier.padding(
                                top = Default.DoubleMedium,
                                start = Default.DoubleMedium,
                                end = Default.DoubleMedium,
                            ),
                        )
                        GsdHeading(
                            text = stringResource(R.string.stress_level_recommended_articles_screen_title),
                            modifier = Modifier.padding(
                                top = Default.TripleXL,
                                bottom = 0.dp,
                                start = Default.DoubleXL,
                                end = Default.DoubleXL,
                                ),
                            style = Heading02Style.copy(
                                color = LocaleTheme.colorsLocal.current.textPrimary,
                            ),
                        )
                        StressArticlesBlock(stressArticles = viewState.stressArticleItemProps)
                        // The legal note is the last content in the list and scrolls with it.
                        LegalText()
                    }
                }
            }
        },
    )

    // Placed outside the Scaffold, so it does not scroll with the list. Dismissing it clears only
    // the local flag and does not change viewState.
    HealthConnectBannerBottomSheet(
        isVisible = isHealthConnectBannerBottomSheetVisible,
        onDismiss = { isHealthConnectBannerBottomSheetVisible = false },
        actions = viewState.healthConnectBannerProps,
    )
}
