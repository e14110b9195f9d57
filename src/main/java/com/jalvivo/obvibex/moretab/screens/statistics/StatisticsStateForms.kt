package com.jalvivo.obvibex.moretab.screens.statistics

import app.statistics.cards.HeartRateCompactCardProps
import app.statistics.cards.SleepCompactCardProps
import app.statistics.cards.StepsCompactCardProps
import app.statistics.cards.StressLevelCompactCardProps
import com.jalvivo.obvibex.moretab.screens.statistics.compactBlocks.CompactBlockType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import healthconnect.banner.HealthConnectBannerProps
import com.jalvivo.obvibex.fitcommonui.models.StatisticsItem

/*
 * The names under which StatisticsScreen reads the statistics state and its card props (another form of the same
 * members): each reads the member of StatisticsState that holds it.
 */

val StatisticsState.showBackButton: Boolean get() = withBackButton

val StatisticsState.ContentState.compactBlocks: List<CompactBlockType> get() = availableCompactBlocks

val StatisticsState.ContentState.steps: StepsCompactCardProps get() = stepsCompactCardProps

val StatisticsState.ContentState.heartRate: HeartRateCompactCardProps get() = heartRateCardProps

val StatisticsState.ContentState.stressLevel: StressLevelCompactCardProps get() = stressLevelCompactCardProps

val StatisticsState.ContentState.sleep: SleepCompactCardProps get() = sleepCardProps

val StatisticsState.ContentState.healthConnectBanner: HealthConnectBannerProps get() = healthConnectBannerProps

/** True while the statistics sync; the pull-to-refresh indicator shows it. */
val StatisticsState.ContentState.isRefreshing: Boolean get() = isSyncing

/** A block's click as the screen reads it: (what it depends on, the click). */
val StatisticsState.ContentState.stepsAction: Pair<Any?, suspend () -> Unit>
    get() = onCompactStepsClick.dependsOn to onCompactStepsClick.action

val StatisticsState.ContentState.heartRateAction: Pair<Any?, suspend () -> Unit>
    get() = onCompactHeartRateClick.dependsOn to onCompactHeartRateClick.action

val StatisticsState.ContentState.stressLevelAction: Pair<Any?, suspend () -> Unit>
    get() = onCompactStressLevelClick.dependsOn to onCompactStressLevelClick.action

val StatisticsState.ContentState.timeAsleepAction: Pair<Any?, suspend () -> Unit>
    get() = onCompactAsleepClick.dependsOn to onCompactAsleepClick.action

val StatisticsState.ContentState.sleepScoreAction: Pair<Any?, suspend () -> Unit>
    get() = onCompactSleepScoreClick.dependsOn to onCompactSleepScoreClick.action

/**
 * The screen's refresh (opening, window focus, pull): the state's onRefreshed, not swipe-triggered. Without a
 * source there is nothing to refresh for.
 */
suspend fun StatisticsState.ContentState.onRefresh(source: OpenStatisticsSource?) {
    if (source != null) onRefreshed.action(false, source)
}

/** The loaded screen was opened from [source]: the state's onViewed. */
suspend fun StatisticsState.ContentState.LoadedState.onScreenOpened(source: OpenStatisticsSource?) {
    if (source != null) onViewed.action(source)
}

val StepsCompactCardProps.stepsCount: Int? get() = todaySteps

val SleepCompactCardProps.timeAsleep: String get() = asleepTime

val SleepCompactCardProps.timeAsleepGoal: String get() = goalTime

val SleepCompactCardProps.score: Int? get() = sleepScore

/** Shown beside the score (its suffix). */
val SleepCompactCardProps.scoreDescription: String? get() = sleepScoreValueSuffix

/** The sleep score block's footer: the secondary text and its value. */
val SleepCompactCardProps.scoreRibbonText: String? get() = sleepScoreSecondary

val SleepCompactCardProps.scoreRibbonValue: String? get() = sleepScoreSecondarySuffix

val StressLevelCompactCardProps.level: Int? get() = lastStressLevel

val StressLevelCompactCardProps.todayRange: Pair<Int, Int> get() = range

/** The cards the screen lists, in order. */
val StatisticsState.ContentState.data: List<StatisticsItem> get() = statisticsItems
