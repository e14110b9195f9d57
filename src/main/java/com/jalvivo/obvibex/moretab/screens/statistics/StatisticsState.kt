/*
 * Models the statistics screen as a sealed state hierarchy, with one fixed state used before any
 * content exists and content states that carry the stats, the compact-card props and the
 * ActionFlow callbacks for clicks and refresh. Because the hierarchy is sealed, a `when` over
 * StatisticsState or ContentState can be exhaustive without an else branch, and adding a subtype
 * makes every such site handle it. The two content variants share one interface, so rendering code
 * can treat loading and loaded content alike. They differ mainly in isSyncing, the extra onViewed
 * callback and the concrete workouts stats type.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import actions.ActionFlow
import app.statistics.cards.HeartRateCompactCardProps
import app.statistics.cards.SleepCompactCardProps
import app.statistics.cards.StepsCompactCardProps
import app.statistics.cards.StressLevelCompactCardProps
import com.jalvivo.obvibex.fitcommonui.models.StatisticsItem
import com.jalvivo.obvibex.moretab.screens.statistics.compactBlocks.CompactBlockType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.workoutme.R
import healthconnect.banner.HealthConnectBannerProps
import stats.CaloriesStats
import text.TextSpecs
import app.fitness.chart.WeightProgressState

/**
 * Every state must supply these properties, so the title, back button and bottom-tab mode can be
 * drawn without first checking which state is active.
 */
sealed interface StatisticsState {

    val title: TextSpecs
    /**
     * InitialState fixes this flag to false, while both content states take it as a constructor
     * argument.
     */
    val hasTelneToFull: Boolean
    val withBackButton: Boolean
    val isBottomTab: Boolean

    /**
     * A single object with no constructor input: every flag is false and the title is the progress
     * string resource.
     */
    data object InitialState : StatisticsState {
        override val withBackButton = false
        override val isBottomTab = false
        override val hasTelneToFull: Boolean = false
        override val title = TextSpecs.ResourceTitle(R.string.more_tab_progress)
    }

    /**
     * Sealed, so its two data classes are the only implementers. Their overrides may narrow these
     * types: for example, LoadedState takes an ArrayList for statisticsItems and
     * AvailableWeightProps for weightStats.
     */
    sealed interface ContentState : StatisticsState {
        val isSyncing: Boolean
        val caloriesStats: CaloriesStats
        val workoutsStats: CaloriesStats
        val statisticsItems: List<StatisticsItem>
        val weightStats: WeightProgressState
        val availableCompactBlocks: List<CompactBlockType>
        val healthConnectBannerProps: HealthConnectBannerProps
        val isHealthConnectFeatureEnabled: Boolean
        val shouldShowWeightData: Boolean
        val heartRateCardProps: HeartRateCompactCardProps
        val sleepCardProps: SleepCompactCardProps
        val stepsCompactCardProps: StepsCompactCardProps
        val stressLevelCompactCardProps: StressLevelCompactCardProps

        /**
         * Each compact card has its own no-argument suspend action, so a tap on a card passes no
         * payload to its handler.
         */
        val onCompactHeartRateClick: ActionFlow<suspend () -> Unit>
        val onCompactStressLevelClick: ActionFlow<suspend () -> Unit>
        val onCompactAsleepClick: ActionFlow<suspend () -> Unit>
        val onCompactSleepScoreClick: ActionFlow<suspend () -> Unit>
        val onCompactStepsClick: ActionFlow<suspend () -> Unit>

        val onStepPermissionRationaleClick: ActionFlow<suspend () -> Unit>
        /**
         * The refresh handler receives a Boolean and the OpenStatisticsSource. Only LoadedState
         * also exposes onViewed, which takes the source alone.
         */
        val onRefreshed: ActionFlow<suspend (Boolean, OpenStatisticsSource) -> Unit>
        /**
         * This is the only nullable action, so callers must handle null before triggering it.
         */
        val onAddActivityClick: ActionFlow<suspend () -> Unit>?

        data class LoadedState(
            override val caloriesStats: CaloriesStats,
            override val workoutsStats: CaloriesStats.WorkoutsStats,
            override val sleepCardProps: SleepCompactCardProps,
            override val stepsCompactCardProps: StepsCompactCardProps,
            override val weightStats: WeightProgressState.AvailableWeightProps,
            override val isSyncing: Boolean,
            override val isBottomTab: Boolean,
            override val heartRateCardProps: HeartRateCompactCardProps,
            override val stressLevelCompactCardProps: StressLevelCompactCardProps,
            override val statisticsItems: ArrayList<StatisticsItem>,
            override val availableCompactBlocks: List<CompactBlockType>,
            override val onRefreshed: ActionFlow<suspend (Boolean, OpenStatisticsSource) -> Unit>,
            val onViewed: ActionFlow<suspend (OpenStatisticsSource) -> Unit>,
            override val isHealthConnectFeatureEnabled: Boolean,
            override val healthConnectBannerProps: HealthConnectBannerProps,
            override val hasTelneToFull: Boolean,
            override val shouldShowWeightData: Boolean,
            override val onCompactStepsClick: ActionFlow<suspend () -> Unit>,
            override val onCompactHeartRateClick: ActionFlow<suspend () -> Unit>,
            override val onCompactAsleepClick: ActionFlow<suspend () -> Unit>,
            override val onCompactSleepScoreClick: ActionFlow<suspend () -> Unit>,
            override val title: TextSpecs.ResourceTitle,
            override val withBackButton: Boolean,
            override val onCompactStressLevelClick: ActionFlow<suspend () -> Unit>,
            override val onAddActivityClick: ActionFlow<suspend () -> Unit>?,
            override val onStepPermissionRationaleClick: ActionFlow<suspend () -> Unit>
        ) : ContentState

        /**
         * Mirrors LoadedState's parameters except isSyncing and onViewed, and takes
         * CaloriesStats.WorkoutsStatsAlt rather than WorkoutsStats for workoutsStats.
         */
        @Suppress("LongParameterList")
        data class Loading(
            override val caloriesStats: CaloriesStats,
            override val workoutsStats: CaloriesStats.WorkoutsStatsAlt,
            override val sleepCardProps: SleepCompactCardProps,
            override val stepsCompactCardProps: StepsCompactCardProps,
            override val weightStats: WeightProgressState.AvailableWeightProps,
            override val isBottomTab: Boolean,
            override val heartRateCardProps: HeartRateCompactCardProps,
            override val stressLevelCompactCardProps: StressLevelCompactCardProps,
            override val statisticsItems: ArrayList<StatisticsItem>,
            override val availableCompactBlocks: List<CompactBlockType>,
            override val onRefreshed: ActionFlow<suspend (Boolean, OpenStatisticsSource) -> Unit>,
            override val isHealthConnectFeatureEnabled: Boolean,
            override val healthConnectBannerProps: HealthConnectBannerProps,
            override val hasTelneToFull: Boolean,
            override val shouldShowWeightData: Boolean,
            override val onCompactStepsClick: ActionFlow<suspend () -> Unit>,
            override val onCompactHeartRateClick: ActionFlow<suspend () -> Unit>,
            override val onCompactAsleepClick: ActionFlow<suspend () -> Unit>,
            override val onCompactSleepScoreClick: ActionFlow<suspend () -> Unit>,
            override val title: TextSpecs.ResourceTitle,
            override val withBackButton: Boolean,
            override val onCompactStressLevelClick: ActionFlow<suspend () -> Unit>,
            override val onAddActivityClick: ActionFlow<suspend () -> Unit>?,
            override val onStepPermissionRationaleClick: ActionFlow<suspend () -> Unit>
        ) : ContentState {
            // Declared in the body rather than the constructor, so it is always false for Loading
            // and is left out of the generated equals, hashCode, copy and toString.
            override val isSyncing: Boolean = false
        }
    }
}
