package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import analytics.bracelet.BraceletScreenEvent
import android.app.Application
import app.chat.factory.GlobalState
import app.di.factories4.SwitchingProviderFactory
import app.di4.ProviderFactory
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import app.providers.graph.CompositeFactory
import app.providers.graph.SettingsFactory
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepDashboardMapperFactory
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepHelperFactory
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepProviderFactory
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStatsDashboardViewStateMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStatsMapperFactory
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepSummaryMapperFactory
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.SleepDashboardAction
import java.time.Duration
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import sleep.DataState2
import sleep.SleepScreenState
import sleep.dashboard.DashboardState
import sleep.dashboard.ScreenDependencies
import sleep.dashboard.SleepDashboardStateMapper
import sleep.dashboard.SleepGoalState
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import sleep.score.SleepScoreMapper
import user.User2
import user.UserAccount

/**
 * The sleep dashboard's store, with the mapper the dashboard's subcomponent factory builds: last
 * night's 8 hours with 10 minutes awake against an 8-hour goal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2400dp")
class SleepDashboardStoreTest {

    private val component = testAppComponent()

    /** The same graph as SleepStatsDashboardSubcomponentFactory builds, up to the store factory's dependencies. */
    private fun dependencies(): ScreenDependencies {
        val strings = component.connectivityProvider2
        val scoreMapper = SleepScoreMapper()
        val mapperFactory = SleepDashboardMapperFactory(
            CompositeFactory(strings, component.appModule3, component.singleProviderFactory),
            SleepSummaryMapperFactory(strings, SleepProviderFactory(0), SettingsFactory(component.singleProviderFactory)),
            component.actionDispatcherProvider, component.appModule3, strings, scoreMapper, component.remoteConfigModule,
            component.singleProviderFactory,
            SleepStatsMapperFactory(strings, scoreMapper, component.singleProviderFactory, SwitchingProviderFactory(strings)),
            SleepHelperFactory(scoreMapper, 0), ProviderFactory(component.actionDispatcherProvider, 0),
        )
        return ScreenDependencies(component.reusableScope, mapperFactory)
    }

    /** The store as SleepStatsDashboardStoreFactory builds it, over a state flow holding [state]. */
    private fun store(state: GlobalState, source: SleepDashboardCallSource) = SleepStatsDashboardStore(
        MutableStateFlow(state),
        SleepDashboardStateMapper(dependencies().mapper.get() as SleepStatsDashboardViewStateMapper, source),
    )

    @Test
    fun lastNightsSleepIsMappedAgainstTheGoal() = runBlocking {
        val sent = recordActions(component.actionDispatcherProvider.get())

        val mapped = store(lastNight(), SleepDashboardCallSource.BAND).stateFlow.value as DashboardState.Available
        val night = mapped.sleepDataAccessors.dailySleepData(0)

        // 470 minutes asleep is within 20 minutes of the 480-minute goal.
        assertEquals(480, mapped.sleepGoalMinutes)
        assertEquals(R.drawable.ic_trophy_duotone_small, mapped.todaySummaryIconResId)
        assertEquals(R.string.sleep_stats_dashboard_sleep_states_description_goal_achieved, mapped.todaySummaryMessageResId)
        // The one night with data reaches the goal less 30 minutes: 100 % of the month's nights.
        assertEquals(100, (mapped.highlightState as SleepGoalState.Available).goalPercentage)
        // Duration 100 (10 minutes short), efficiency 470 of 480 minutes in bed.
        assertEquals(100, night.durationScore)
        assertEquals(98, night.efficiencyScore)
        // This week: the one night scores 100 (duration 100, 98 % of the time in bed asleep, consistency 100).
        assertEquals(100, mapped.sleepDataAccessors.weeklySleepScoreData(0).averageSleepScore)
        assertEquals(listOf(470), mapped.sleepDataAccessors.weeklySleepData(0).barValues.filter { it > 0 })
        // The week's stages: 60 of the 480 minutes deep, 410 core (light), 10 awake.
        val weekStages = mapped.sleepDataAccessors.weeklySleepStagesData(0)
        assertEquals(listOf(0.85, 0.13, 0.02), listOf(weekStages.averageCoreTimePercent, weekStages.averageDeepTimePercent, weekStages.averageAwakeTimePercent))

        mapped.backClicked.action()
        assertEquals(listOf(SleepDashboardAction.TrimHistoryToDefaultRange, BraceletScreenEvent.BackClicked(null)), sent.toList())
    }

    @Test
    fun aGoodNightTooShortGetsTheDurationInsight() {
        // 480 minutes in bed, 230 of them awake: duration 34 (fair), efficiency 52 and consistency 100 give a good 55.
        val night = store(lastNight(awakeMinutes = 230), SleepDashboardCallSource.BAND).stateFlow.value
            .let { it as DashboardState.Available }.sleepDataAccessors.dailySleepData(0)

        assertEquals(listOf(34, 52, 100, 55), listOf(night.durationScore, night.efficiencyScore, night.consistencyScore, night.sleepScore))
        assertEquals(R.string.sleep_insights_good_duration_below, night.insightTextResId)
    }

    // The week's other days have no entry; one such day made the weekly chart event report a consistency of 0.
    @Test
    fun theWeeklyChartEventReportsTheWeeksConsistency() = runBlocking {
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapped = store(lastNight(), SleepDashboardCallSource.BAND).stateFlow.value as DashboardState.Available
        val accessors = mapped.sleepDataAccessors

        mapped.weeklyChartViewed.action(accessors.weeklySleepData(0), accessors.weeklySleepStagesData(0), 0)

        // The one night's score (100) is the week's.
        val viewed = sent.filterIsInstance<BraceletScreenEvent.SleepStatisticsChartViewed>().single()
        assertEquals(1f, viewed.sleepDashboardPayload.consistency)
    }

    /** Last night: 8 hours in bed from 23:00, of which [awakeMinutes] awake, against an 8-hour goal. */
    private fun lastNight(awakeMinutes: Long = 10): GlobalState {
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        val bedtime = today.minusDays(1).atTime(23, 0).atOffset(ZoneOffset.UTC)
        val session = SleepSessionDataPoint(
            "s1", null, bedtime, bedtime.plusHours(8),
            listOf(
                SleepStage(bedtime, bedtime.plusMinutes(60), StageTypes.STAGE_TYPE_DEEP),
                SleepStage(bedtime.plusMinutes(60), bedtime.plusMinutes(60 + awakeMinutes), StageTypes.STAGE_TYPE_AWAKE),
                SleepStage(bedtime.plusMinutes(60 + awakeMinutes), bedtime.plusHours(8), StageTypes.STAGE_TYPE_LIGHT),
            ),
            HealthDataPointSource.BLE_DEVICE,
        )
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user(), ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    sleepState = SleepScreenState.Supported(
                        Duration.ofHours(8),
                        DataState2.Loaded(mapOf(today to DailySleepHistoryEntry(listOf(session), today))),
                    ),
                ),
            ),
        )
        return state
    }

    @Test
    fun theScreenDrawsLastNightsStagesAndItsGoalRowOpensTheSleepGoal() {
        val sent = recordActions(component.actionDispatcherProvider.get())
        val store = store(lastNight(), SleepDashboardCallSource.BAND)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SleepStatsDashboardContent(store, SleepDashboardCallSource.BAND) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val root = composeRoot(activity.window.decorView)
        val tags = nodes((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node } }
        val tagged = tags.toMap()
        // The drawn goal row's click runs the state's sleepGoalClicked in the screen's scope; the composition's coroutines
        // don't run in every Robolectric JVM state (see CalorieTrackerScreenStateTest), so the state's action runs here.
        assertTrue("sleepGoalItem" in tagged)
        runBlocking { (store.stateFlow.value as DashboardState.Available).sleepGoalClicked.action() }

        // The first commit's stages card: its fall-asleep/wake-up row and info button over the chart and summary.
        assertTrue(tagged.keys.toString(), listOf("sleepStagesFallAsleepTime", "sleepStagesWakeUpTime", "sleepStagesInfoButton", "sleepStagesChart", "sleepStagesDeepTime").all { it in tagged })
        // The first commit's list items: the day chart's stages (SleepStagesItemContent: the night's alone, one deep
        // share), the month's goal highlights (GoalHighlightItemContent) and the sleep data row (StatefulItemContent).
        assertEquals(1, tags.count { it.first == "sleepStagesDeepTimePerc" })
        assertTrue(listOf("sleepStagesSection", "monthlyGoalHighlights_GoalPercentage", "sleepDataItem").all { it in tagged })
        // The first commit's chart pager above them: the interval's title and subtitle between its two buttons.
        assertTrue(listOf("intervalTitle", "intervalSubtitle", "previousIntervalButton", "nextIntervalButton").all { it in tagged })
        // The pager's page (ComposeBlockComposables): the night's sleep score card and its summary rows.
        assertTrue(listOf("sleepScoreProgressBar", "sleepScoreInfoButton", "sleepSummaryCard").all { it in tagged })
        assertTrue(sent.toString(), BraceletScreenEvent.SleepGoalClicked(SleepDashboardCallSource.BAND) in sent)
    }

    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun withoutLoadedSleepDataTheDashboardStaysInitial() {
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user(), ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(sleepState = SleepScreenState.Supported(Duration.ofHours(8), DataState2.Loading)),
            ),
        )

        assertEquals(DashboardState.Initial, store(state, SleepDashboardCallSource.BAND).stateFlow.value)
    }

    private fun user() = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )
}
