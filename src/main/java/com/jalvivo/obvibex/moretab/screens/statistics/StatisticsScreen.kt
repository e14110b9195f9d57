/*
 * Renders a statistics screen from a StatisticsState. StatisticsScreen reads the state and builds
 * a top bar whose visibility follows a shared LazyListState. It passes the body to the imported
 * Content composable and sends system back presses to onBackClick. RefreshableContent wraps the
 * list in a pull-to-refresh layout and does one automatic refresh. For loaded states it refreshes
 * again whenever the window regains focus and reports each screen opening. The list draws compact
 * blocks two to a row, each turning its props into a SettingsRow, and block clicks launch the
 * state's actions on a remembered coroutine scope.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.ui.components3.VisibilityMode
import app.ui.components3.NavAction
import app.ui.components.SettingsRow
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.moretab.screens.statistics.compactBlocks.CompactBlockType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as designStringRes
import healthconnect.banner.HideHealthConnectBannerBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import compose.PullToRefreshLayout
import app.statistics.cards.HeartRateCompactCardProps
import app.statistics.cards.StatisticsContent as Content
import app.statistics.cards.SleepCompactCardProps
import app.statistics.cards.StepsCompactCardProps
import app.statistics.cards.StressLevelCompactCardProps
import stresslevel.stressLevelNameRes
import text.TextSpecs as TextValue
import text.resolveText
import app.theme.colorsLocal as LocalAppColors
import app.compose.draw.formatGroupedNumber
import app.compose.draw.formatNumber
import uiutils.stringRes

/**
 * Test tags applied with Modifier.testTag; UI lookups by these exact strings stop matching if a
 * value changes.
 */
private const val REFRESH_INDICATOR_PATH = "statistics_RefreshIndicator"

private const val HEART_RATE_BLOCK_PATH = "statistics_HeartRateBlock"

private const val STRESS_LEVEL_BLOCK_PATH = "statistics_StressLevelBlock"

private const val TIME_ASLEEP_BLOCK_PATH = "statistics_TimeAsleepBlock"

private const val SLEEP_SCORE_BLOCK_PATH = "statistics_SleepScoreBlock"

private const val STEPS_BLOCK_PATH = "statistics_StepsBlock"

/**
 * Chunk size for the compact blocks; five blocks give rows of 2, 2 and 1, and the lone last block
 * then spans the full width because its weight(1f) gets all of the row's free space.
 */
private const val COMPACT_BLOCKS_PER_ROW = 2

/**
 * Lays out content.compactBlocks in list order, mapping each CompactBlockType to its block
 * composable; a type listed twice is drawn twice, and an empty list gives an empty column.
 */
@Composable
private fun CompactBlocks(content: StatisticsState.ContentState) {
    // The coroutines launched by block clicks live in this scope and are cancelled when
    // CompactBlocks leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        // Chunking reruns only when the compactBlocks key changes by equality; e.g. [STEPS,
        // HEART_RATE, SLEEP_SCORE] becomes [[STEPS, HEART_RATE], [SLEEP_SCORE]].
        val rows = remember(content.compactBlocks) { content.compactBlocks.chunked(COMPACT_BLOCKS_PER_ROW) }
        rows.forEach { rowList ->
            // Blocks of one row share the row's height and split its width evenly
            val blockModifier = Modifier.fillMaxHeight().weight(1f)
            // IntrinsicSize.Min bounds the row to its tallest block's minimum intrinsic height,
            // which gives fillMaxHeight a finite height to stretch shorter blocks to.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
                rowList.forEach {
                    when (it) {
                        // Each action is a pair whose second element is called inside launch, so
                        // it may suspend without blocking the click; the first element is not read
                        // here.
                        CompactBlockType.STEPS -> StepsBlock(
                            steps = content.steps,
                            onClick = { coroutineScope.launch { content.stepsAction.second() } },
                            modifier = blockModifier.testTag(STEPS_BLOCK_PATH),
                        )
                        CompactBlockType.HEART_RATE -> HeartRateBlock(
                            heartRate = content.heartRate,
                            onClick = { coroutineScope.launch { content.heartRateAction.second() } },
                            modifier = blockModifier.testTag(HEART_RATE_BLOCK_PATH),
                        )
                        CompactBlockType.STRESS_LEVEL -> StressLevelBlock(
                            stressLevel = content.stressLevel,
                            onClick = { coroutineScope.launch { content.stressLevelAction.second() } },
                            modifier = blockModifier.testTag(STRESS_LEVEL_BLOCK_PATH),
                        )
                        // TIME_ASLEEP and SLEEP_SCORE read the same sleep props but show different
                        // fields and fire different actions.
                        CompactBlockType.TIME_ASLEEP -> TimeAsleepBlock(
                            sleep = content.sleep,
                            onClick = { coroutineScope.launch { content.timeAsleepAction.second() } },
                            modifier = blockModifier.testTag(TIME_ASLEEP_BLOCK_PATH),
                        )
                        CompactBlockType.SLEEP_SCORE -> SleepScoreBlock(
                            sleep = content.sleep,
                            onClick = { coroutineScope.launch { content.sleepScoreAction.second() } },
                            modifier = blockModifier.testTag(SLEEP_SCORE_BLOCK_PATH),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the current bpm as the value and today's range in the ribbon.
 */
@Composable
private fun HeartRateBlock(heartRate: HeartRateCompactCardProps, onClick: () -> Unit, modifier: Modifier) {
    val title = stringRes(R.string.heart_rate_stats_dashboard_title)
    val (rangeStart, rangeEnd) = heartRate.todayRange
    // A bpm of 0 counts as no reading and yields a null value; e.g. 72 is formatted, 0 gives null.
    val value = heartRate.bpm.takeIf { it != 0 }?.let { formatNumber(it) }
    val bottomText = stringRes(R.string.heart_rate_stats_dashboard_bpm)
    val ribbonText = stringRes(R.string.profile_chart_today)
    // Both ends must be nonzero: a range (58, 120) formats each end and joins them with a hyphen
    // inside the bpm string, while (0, 120) shows "--".
    val ribbonValue = if (rangeStart != 0 && rangeEnd != 0) {
        stringRes(
            R.string.heart_rate_stats_dashboard_bpm_value,
            formatNumber(rangeStart) + "-" + formatNumber(rangeEnd),
        )
    } else {
        "--"
    }
    SettingsRow(
        title = title,
        value = value,
        ribbonText = ribbonText,
        ribbonValue = ribbonValue,
        modifier = modifier,
        bottomText = bottomText,
        onClick = onClick,
    )
}

/**
 * Hosts the list under pull-to-refresh and the Health Connect banner bottom sheet, and owns all
 * refresh triggers for the content.
 */
@Composable
fun RefreshableContent(
    content: StatisticsState.ContentState,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    source: OpenStatisticsSource?,
    onGetBraceletClick: () -> Unit,
    onOpenStatisticsHistoryClick: () -> Unit,
    onOpenDebugClick: () -> Unit,
    listState: LazyListState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onStepsBlockClick: () -> Unit,
) {
    // StatisticsContentColumn receives this MutableState itself and can open the sheet; the
    // sheet's dismiss callback sets it back to false. Plain remember, so it resets on
    // configuration change.
    val isBannerSheetVisible = remember { mutableStateOf(false) }
    // Saveable, so the automatic refresh is not repeated when a configuration change recreates the
    // composition.
    val isAutoRefreshDone = rememberSaveable { mutableStateOf(false) }
    // Top padding is applied here, while bottom padding goes into the list's content padding; the
    // pull-to-refresh callback launches onRefresh with the screen's source on the passed scope.
    PullToRefreshLayout(
        enabled = content.isRefreshing,
        onRefresh = { coroutineScope.launch { content.onRefresh(source) } },
        modifier = modifier
            .background(LocalAppColors.current.screenBackground)
            .padding(top = paddingValues.calculateTopPadding())
            .testTag(REFRESH_INDICATOR_PATH),
    ) {
        StatisticsContentColumn(
            paddingValues,
            listState,
            content,
            coroutineScope,
            onOpenStatisticsHistoryClick,
            onGetBraceletClick,
            onStepsBlockClick,
            onOpenDebugClick,
            isBannerSheetVisible,
        )
    }
    HideHealthConnectBannerBottomSheet(
        isBannerSheetVisible.value,
        { isBannerSheetVisible.value = false },
        content.healthConnectBanner,
    )
    // Keyed on a constant, so the refresh runs once per composition entry
    LaunchedEffect("AutomaticContentRefresh") {
        // The saved flag makes the per-entry effect a one-time refresh. It is set only after
        // onRefresh returns, so if onRefresh suspends and the effect is cancelled first, the
        // refresh runs again on the next entry.
        if (!isAutoRefreshDone.value) {
            content.onRefresh(source)
            isAutoRefreshDone.value = true
        }
    }
    // Focus-driven refresh and screen-opened reporting happen only while the content is a
    // LoadedState.
    if (content is StatisticsState.ContentState.LoadedState) {
        // The listener is created once per view, and this updated state lets it call onRefresh on
        // the newest loaded content, not the content captured when it was registered.
        val latestContent by rememberUpdatedState(content)
        val view = LocalView.current
        // Adds the listener when the effect enters and removes that same instance on dispose, so a
        // new view or leaving the loaded state does not leave a listener registered.
        DisposableEffect(view) {
            val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    // Every regain of window focus, e.g. after a dialog or another activity
                    // closes, launches a refresh; the source used is the one captured when the
                    // listener was created.
                    coroutineScope.launch { latestContent.onRefresh(source) }
                }
            }
            view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
            onDispose { view.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
        }
        // Restarts only when the loaded state changes its kind
        LaunchedEffect(content::class) {
            // Runs in the effect's coroutine, so it is cancelled if the content leaves the loaded
            // state or changes class before it completes.
            content.onScreenOpened(source)
        }
    }
}

/**
 * The ribbon and bottom texts come ready-made from the props; only the score is formatted here,
 * and a null score gives a null value while a score of 0 is still shown.
 */
@Composable
private fun SleepScoreBlock(sleep: SleepCompactCardProps, onClick: () -> Unit, modifier: Modifier) {
    val title = stringRes(R.string.sleep_score_title)
    val value = sleep.score?.let { formatNumber(it) }
    SettingsRow(
        title = title,
        value = value,
        ribbonText = sleep.scoreRibbonText,
        ribbonValue = sleep.scoreRibbonValue,
        modifier = modifier,
        bottomText = sleep.scoreDescription,
        onClick = onClick,
    )
}

/**
 * Reading state.value here recomposes the whole screen on every state change. The list, popup and
 * dialog state created below are shared by TopBar and Content.
 */
@Composable
fun StatisticsScreen(
    state: State<StatisticsState>,
    additionalState: State<*>,
    source: OpenStatisticsSource?,
    onGetBraceletClick: () -> Unit,
    onOpenStatisticsHistoryClick: () -> Unit,
    onBackClick: () -> Unit,
    onOpenDebugClick: () -> Unit,
    onStepsBlockClick: () -> Unit,
) {
    val screenState = state.value
    // The dialog flag survives configuration changes, while the popup flag uses plain remember and
    // resets to false.
    val isDialogShown = rememberSaveable { mutableStateOf(false) }
    val isPopupShown = remember { mutableStateOf(false) }
    // The same list state goes to TopBar's scroll-driven visibility mode and to Content.
    val listState = rememberLazyListState()
    val popupHostState = rememberPopupHostState()
    val coroutineScope = rememberCoroutineScope()
    // The host shares popupHostState with Content, which receives the same instance.
    PopupHost(popupHostState)
    ContentContainer(
        topBar = {
            TopBar(
                showBackButton = screenState.showBackButton,
                listState = listState,
                backgroundColor = LocalAppColors.current.screenBackground,
                onBackClick = onBackClick,
                title = screenState.title,
            )
        },
        color = LocalAppColors.current.screenBackground,
        content = { paddingValues ->
            Content(
                paddingValues,
                screenState,
                state,
                isDialogShown,
                additionalState,
                popupHostState,
                coroutineScope,
                source,
                onGetBraceletClick,
                onOpenStatisticsHistoryClick,
                onOpenDebugClick,
                listState,
                onStepsBlockClick,
                isPopupShown,
            )
        },
    )
    // Back presses go to onBackClick even when the top bar shows no back button.
    BackHandler(onBack = onBackClick)
}

@Composable
private fun TopBar(
    showBackButton: Boolean,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onBackClick: () -> Unit,
    title: TextValue,
) {
    // Both branches use the same title, background and scroll-driven visibility; only this one
    // adds a back icon action wired to onBackClick.
    if (showBackButton) {
        TitledTopAppBar(
            modifier = modifier,
            title = resolveText(title),
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_back),
                designStringRes(R.string.a11y_back),
                onBackClick,
                true,
                null,
                null,
                null,
            ),
            backgroundColor = backgroundColor,
            visibilityMode = VisibilityMode.ScrollVisible(listState),
        )
    } else {
        TitledTopAppBar(
            title = resolveText(title),
            modifier = modifier,
            backgroundColor = backgroundColor,
            visibilityMode = VisibilityMode.ScrollVisible(listState),
        )
    }
}

/**
 * A null or zero step count gives a null value, but the goal is always formatted, so a goal of 0
 * is still shown.
 */
@Composable
private fun StepsBlock(steps: StepsCompactCardProps, onClick: () -> Unit, modifier: Modifier) {
    SettingsRow(
        title = stringRes(R.string.profile_main_steps),
        value = steps.stepsCount?.takeIf { it != 0 }?.let { formatGroupedNumber(it) },
        ribbonText = stringRes(R.string.profile_main_goal),
        ribbonValue = formatGroupedNumber(steps.goal),
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * Shows the current stress level with its name below and today's range in the ribbon.
 */
@Composable
private fun StressLevelBlock(stressLevel: StressLevelCompactCardProps, onClick: () -> Unit, modifier: Modifier) {
    val title = stringRes(R.string.stress_stats_dashboard_title)
    val (rangeStart, rangeEnd) = stressLevel.todayRange
    // A null level leaves both the value and the level name null; a level of 0 is still formatted.
    val value = stressLevel.level?.let { formatNumber(it) }
    val levelName = stressLevel.level?.let { stringRes(stressLevelNameRes(it)) }
    val today = stringRes(R.string.profile_chart_today)
    // The "today" label is only shown when there is a range for today
    val ribbonText = if (rangeStart != 0 || rangeEnd != 0) today else null
    // Unlike the heart-rate block, one nonzero end is enough: (0, 45) shows 0 and 45 joined by a
    // hyphen under the today label, while (0, 0) shows "--" with no label.
    val ribbonValue = if (rangeStart == 0 && rangeEnd == 0) {
        "--"
    } else {
        formatNumber(rangeStart) + "-" + formatNumber(rangeEnd)
    }
    SettingsRow(
        title = title,
        value = value,
        ribbonText = ribbonText,
        ribbonValue = ribbonValue,
        modifier = modifier,
        bottomText = levelName,
        onClick = onClick,
    )
}

/**
 * The asleep time and its goal are passed through as the props give them, with no formatting or
 * empty-value handling here.
 */
@Composable
private fun TimeAsleepBlock(sleep: SleepCompactCardProps, onClick: () -> Unit, modifier: Modifier) {
    SettingsRow(
        title = stringRes(R.string.time_asleep_progress_screen_title),
        value = sleep.timeAsleep,
        ribbonText = stringRes(R.string.profile_main_goal),
        ribbonValue = sleep.timeAsleepGoal,
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * The statistics list under the pull-to-refresh indicator: one entry per statistics item of the state, scrolled by
 * [listState] (the top bar's divider follows it), with the screen's bottom padding. Written from its one caller:
 * the compact blocks are drawn here; the other cards (weight, workouts, calories, band, Health Connect banner) are
 * drawn by app.statistics.cards' renderCardsContent, which is not built yet, so they take no room.
 */
@Composable
private fun StatisticsContentColumn(
    paddingValues: PaddingValues,
    listState: LazyListState,
    content: StatisticsState.ContentState,
    coroutineScope: CoroutineScope,
    onOpenStatisticsHistoryClick: () -> Unit,
    onGetBraceletClick: () -> Unit,
    onStepsBlockClick: () -> Unit,
    onOpenDebugClick: () -> Unit,
    isBannerSheetVisible: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Bottom padding is content padding, not a modifier, so the last entry can scroll clear of the
    // inset while the list still draws beneath it.
    androidx.compose.foundation.lazy.LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding()),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Only COMPACT_BLOCKS items add an entry here, keyed by the item's name; LazyColumn keys
        // must be unique, so statisticsItems may hold COMPACT_BLOCKS at most once.
        content.statisticsItems.forEach { item ->
            if (item == com.jalvivo.obvibex.fitcommonui.models.StatisticsItem.COMPACT_BLOCKS) {
                item(key = item.name) { CompactBlocks(content) }
            }
        }
    }
}
