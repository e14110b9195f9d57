/*
 * Maps a day of steps for the steps dashboard and drives the drawn screen. The mapper is built
 * from the test component's providers and maps two states. An empty GlobalState must give Initial.
 * A state with a loaded user whose step goal is 8,000 and today's two band points, 6,000 steps in
 * all, must give Available with the expected summary, chart page and highlights. That Available
 * state is then drawn by Screen in a Robolectric activity, using a recomposer that parks infinite
 * animations. composeRoot, nodes and texts find the Compose root and flatten its semantics tree,
 * so rows can be found by test tag and their texts checked. Finally the goal row and the back
 * button are clicked, and the dispatched actions are checked in order.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.bracelets.screen.dashboard.steps

import android.app.Application
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.ManualDataAction
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import redux.UiEffect
import steps.dashboard.Screen
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import app.bracelets.mapping.DistanceFormatter
import app.bracelets.steps.StepsGoalHighlightsMapper
import app.bracelets.steps.StepsGoalStatsMapper
import app.bracelets.steps.StepsStatsDashboardViewStateMapper
import app.chat.factory.GlobalState
import app.di4.HealthConnectBannerPropsMapper
import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.injection.recordActions
import app.injection.testAppComponent
import app.providers.graph.CompositeFactory
import app.providers.graph.DashboardStatsMapper
import app.providers.graph.StatsDashboardBuilder
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import healthconnect.banner.HealthConnectBannerTypeProvider
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import steps.dashboard.ChartState
import steps.dashboard.StepsStatsState
import healthmetrics.StepsAction
import user.User2
import user.UserAccount

/**
 * The steps dashboard's mapping (StepsStatsViewModel's mapper): 6,000 of an 8,000 step goal today
 * gives the 50-79 % summary, today's chart page carries the day's total, the highlights count one
 * tracked day without the goal, and the first commit's dashboard screen shows today's steps of the goal in its circle and
 * the goal in its step goal row, which opens the step goal screen,
 * and the screen's back trims the history before it goes back.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the dashboard's list composes down to its settings rows.
@Config(application = Application::class, qualifiers = "w411dp-h2400dp")
class StepsDashboardMappingTest {

    @Test
    fun todaysStepsAreMappedAgainstTheGoal() = runBlocking {
        // A fresh component per test, so the actions recorded next come only from this test.
        val component = testAppComponent()
        // Recording starts before anything is mapped or clicked, so both sent.last() and
        // sent.takeLast(2) below see the clicks' actions.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val strings = component.connectivityProvider2.get()
        // Each cast on a provider's get() picks the type the mapper's parameter needs; a provider
        // that returns another type fails here with ClassCastException.
        val mapper = StepsStatsDashboardViewStateMapper(
            component.actionDispatcherProvider.get(),
            component.appModule3.get() as TimeProvider,
            component.remoteConfigModule.get() as TitledLabel,
            strings,
            StepsGoalHighlightsMapper(strings, StepsGoalStatsMapper(), DashboardStatsMapper(component.profileProvider.get() as DateFormatProvider)),
            CompositeFactory(component.connectivityProvider2, component.appModule3, component.profileProvider).get() as StatsDashboardBuilder,
            DistanceFormatter(),
            HealthConnectBannerPropsMapper(component.actionDispatcherProvider.get(), HealthConnectBannerTypeProvider()),
        )
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        // Gives a given hour of today at UTC; for example at(9) is 09:00Z today.
        val at = { hour: Int -> today.atTime(hour, 0).atOffset(java.time.ZoneOffset.UTC) }
        // 2,000 steps from 09:00 to 10:00 plus 4,000 from 17:00 to 18:00 add up to 6,000, which is
        // 75 % of 8,000 and so falls in the 50–79 band asserted below.
        val entry = DailyStepsHistoryEntry(
            listOf(
                StepsDataPoint("a", null, at(9), at(10), 2000, HealthDataPointSource.BLE_DEVICE),
                StepsDataPoint("b", null, at(17), at(18), 4000, HealthDataPointSource.BLE_DEVICE),
            ),
            today,
        )
        // Positional constructor; the 8000 in it is the step goal the mapper reads, as the
        // stepGoal assertion shows.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, today.minusYears(40), null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The user is loaded and synced, and the steps state is supported and loaded with today's
        // entry only.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    stepsMetricsState = StepTrackerState2.Supported(DataState2.Loaded(mapOf(today to entry))),
                ),
            ),
        )

        // Without a user or steps data, the mapper must give Initial rather than an empty
        // Available.
        assertEquals(ChartState.Initial, mapper.map(GlobalState(), StepStatisticsCallSource.entries.first()))
        val available = mapper.map(state, StepStatisticsCallSource.entries.first()) as ChartState.Available
        assertEquals(8000, available.stepGoal)
        assertEquals(R.string.steps_stats_dashboard_summary_50_79, available.todaySummaryMessageResId)
        assertEquals(R.drawable.ic_trophy_duotone_small, available.todaySummaryIconResId)
        // Page 0 of the daily data is today's page.
        val todayPage = available.stepsDataAccessors.dailyStepsData(0)
        assertEquals(6000, todayPage.totalSteps)
        // Bar values are indexed by hour of day: index 9 holds point a's 2,000 steps, and point
        // b's 4,000 would be at index 17.
        assertEquals(2000, todayPage.barValues[9])
        // Today's 6,000 steps fall short of the 8,000 goal, so no tracked day reached it and the
        // percentage is 0.
        assertEquals(0, (available.highlights as StepsStatsState.Available).goalPercentage)

        // The screen's popup host polls its window on every frame: such infinite work waits here, so the looper idles.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // awaitCancellation suspends until the recomposer is cancelled, so block never
                // runs and the looper can reach idle.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        // setup() takes the activity through create, start and resume, so content set next
        // composes into a resumed window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The effect state starts as null, so no effect is pending when the screen first composes.
        activity.setContent { Screen(available, remember { mutableStateOf<UiEffect?>(null) }) }
        // Running the main looper's pending tasks performs the first composition and layout before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView) as RootForTest
        // The tree is flattened once; the same node list is used for the clicks below.
        val rows = nodes(root.semanticsOwner.rootSemanticsNode)
        val goalRow = rows.first { it.config.getOrNull(SemanticsProperties.TestTag) == "stepsGoalItem" }
        // The goal text is formatted with the activity's configured locale, so the expected
        // grouping separator matches what the screen draws.
        val goal = format.NumberFormatter.formatGroupedNumber(8000, activity.resources.configuration.locales[0])
        assertEquals(listOf("Step goal", "$goal steps"), texts(goalRow))
        val tagged = { tag: String -> texts(rows.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) }
        assertEquals(listOf(format.NumberFormatter.formatGroupedNumber(6000, Locale.getDefault())), tagged("daySteps"))
        assertEquals(listOf("of $goal steps"), tagged("stepsGoal"))
        // The summary group draws the first commit's goal highlights card.
        assertEquals(listOf("${(available.highlights as StepsStatsState.Available).goalPercentageFormatted}%"), tagged("monthlyGoalHighlights_GoalPercentage"))
        assertEquals(listOf("Steps data"), texts(rows.first { it.config.getOrNull(SemanticsProperties.TestTag) == "stepsDataItem" }))
        // The OnClick action is invoked directly; action!! throws if the row has no action, and
        // the idle that follows runs what the click launched.
        goalRow.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The goal row's click must be the last action sent, carrying the same call source given
        // to the mapper.
        assertEquals(ManualDataAction.OpenStepGoal(StepStatisticsCallSource.entries.first()), sent.last())

        // The top bar's back.
        rows.first { row ->
            row.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(row).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The two actions must come in this order: the history trim first, then BackClicked with a
        // null argument.
        assertEquals(listOf(StepsAction.TrimStepsHistoryToDefaultRange, BraceletScreenEvent.BackClicked(null)), sent.takeLast(2))
    }

    /**
     * Restores the default lifecycle-aware factory, so other tests in the same JVM do not inherit
     * the parking recomposer.
     */
    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    /**
     * Depth-first search for the first RootForTest view; a ViewGroup subtree without one throws
     * from firstNotNullOf, which runCatching turns into null so the search moves on to the next
     * child; the outer call throws if no root exists at all.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order flattening: the node first, then each child's subtree in child order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects every Text entry in the subtree, in pre-order, so a row's label comes before its
     * value.
     */
    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
