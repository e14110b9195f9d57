/*
 * Builds the heart-rate stats mapper with HeartRateStatsFactory and CompositeFactory over the test
 * component. It maps a state holding a user, a band and today's samples, then checks the mapped
 * values and the event a chart click dispatches. The same mapped state is drawn with Content in a
 * Robolectric activity. The test walks its semantics tree for tagged nodes and the back button,
 * then checks the back click's event. A second test maps an empty GlobalState and expects Initial.
 * Composition is driven by the main looper, so the looper is idled after each UI change.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import analytics.bracelet.BraceletScreenEvent
import app.band.state.BraceletsState
import app.bracelet.model.HardwareConfig
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.heartrate.ChartData
import app.heartrate.Content
import app.heartrate.DashboardHeartRateState
import app.heartrate.HeartRateStatsDependencies
import app.heartrate.HeartRateStatus
import app.heartrate.stats.HeartRateStatsDashboardViewStateMapper
import app.heartrate.stats.HeartRateStatsFactory
import app.hrv.state.DataState2
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.injection.MainLooperRecomposer
import app.injection.recordActions
import app.injection.testAppComponent
import app.providers.graph.CompositeFactory
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.CoachListHostActivity
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/**
 * The heart-rate dashboard's mapping, with the mapper its injector's factories build: a user of 40
 * (normal maximum 180) with today's samples gets today's chart, range, alert count and status; the drawn dashboard's
 * top bar (the first commit's heartRateTopBarContent) goes back, and a band with HRV shows the first commit's HrvChart.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the whole dashboard list is composed.
@Config(application = Application::class, qualifiers = "h2000dp")
class HeartRateDashboardMappingTest {

    /**
     * Installs the main-looper recomposer before each test; restore() runs after each test.
     */
    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    fun todaysHeartRateIsMappedAgainstTheNormalMaximum() = runBlocking {
        val component = testAppComponent()
        // Recording starts before mapping, so the chart click's event, and any event mapping
        // itself dispatches, are captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The same graph as HeartRateStatsDashboardFragmentSubcomponentFactory builds.
        val mapperFactory = HeartRateStatsFactory(
            CompositeFactory(component.connectivityProvider2, component.appModule3, component.profileProvider),
            component.actionDispatcherProvider, component.appModule3, component.remoteConfigModule, component.connectivityProvider2,
        )
        val dependencies = HeartRateStatsDependencies(component.storeProvider, mapperFactory)
        // Today is read from appModule3, the same instance the factory receives, so the samples
        // fall on the day the mapper works with.
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        // Each sample sits ten minutes past the given hour at UTC, so at(8) and at(17) fall in
        // hours 8 and 17.
        val at = { hour: Int -> today.atTime(hour, 10).atOffset(java.time.ZoneOffset.UTC) }
        // Two samples at 8 (62 and 75) and two at 17 (185 and 120). Only 185 is above 180, hence
        // the single warning counted below.
        val samples = listOf(
            HeartRateSamplesSet.Sample(62, at(8)), HeartRateSamplesSet.Sample(75, at(8)),
            HeartRateSamplesSet.Sample(185, at(17)), HeartRateSamplesSet.Sample(120, at(17)),
        )
        // One BLE set spanning 8 to 18, keyed by today, with today also as the entry's own date.
        val history = mapOf(
            today to DailyHeartRateEntry(
                listOf(HeartRateSamplesSet("r1", at(8), at(18), samples, null, HealthDataPointSource.BLE_DEVICE, null)),
                today,
            ),
        )
        // The date of birth is today minus 40 years; with it, dangerZone is expected to be 180.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, today.minusYears(40), null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Heart-rate tracking is on, and HRV is supported with an up-to-date empty map. The drawn
        // screen's HRV header is looked up later.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            braceletsState = BraceletsState(hardwareConfig = HardwareConfig(heartRateTrackingEnabled = true)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    heartRateState = HeartRateState.Supported(HeartRateData.Loaded(0L, history)),
                    hrvState = SupportState.Supported(DataState2.Loaded.UpToDate(emptyMap(), DateRangeMode.Default, 0L)),
                ),
            ),
        )

        // What HeartRateDashboardViewModelFactory's view model maps each state with.
        val mapper = dependencies.heartRateStatsFactory.get() as HeartRateStatsDashboardViewStateMapper
        // BAND is the source that the click event below must carry. The cast fails if the state
        // isn't Available.
        val mapped = mapper.map(state, HeartRateDashboardCallSource.BAND) as DashboardHeartRateState.Available
        // Index 0 of the daily accessor is the page checked here as today's chart.
        val todayChart = mapped.heartRateDataAccessors.dailyData.invoke(0) as ChartData.DailyData
        // A click on hour 17 of page 0. The expected event carries 0, 17 and that hour's two
        // readings, 120 then 185.
        mapped.dailyChartClicked.action(todayChart, 17, 0)

        assertEquals(180, mapped.dangerZone)
        // Slot 8 holds the two 8 o'clock readings as a pair: 62 first, 75 second.
        assertEquals(62 to 75, todayChart.barValues[8].let { it.first.rate to it.second.rate })
        assertEquals(1, todayChart.countOfWarnings)
        // The icon and message ids are taken from the chart itself, so only 185 and the true flag
        // are checked independently.
        assertEquals(HeartRateStatus.Available(185, todayChart.todaySummaryIconResId, todayChart.todaySummaryMessageResId, true), mapped.todayNormalMaximumBpm)
        // Exactly this one event must be recorded by now, so mapping itself must not have
        // dispatched anything.
        assertEquals(
            listOf(BraceletScreenEvent.DailyHeartRateStatisticsChartClicked(0, 17, 120, 185, HeartRateDashboardCallSource.BAND)),
            sent.toList(),
        )

        // Both fields are set on the controller's instance before setup(), which runs the
        // activity's creation, so they exist by then.
        val controller = Robolectric.buildActivity(CoachListHostActivity::class.java)
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        activity.setContent { Content(mapped) }
        // Idling lets the recomposer installed in @Before compose the content before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Walks down from the decor view to the first view that is a RootForTest, whose semantics
        // owner holds the drawn tree.
        val root = rootOf(activity.window.decorView)
        // The HRV chart's header (HrvChart), today's page of the day chart.
        val hrvTitle = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == "HrvChartHeaderTitle" }
        assertEquals(listOf("Daily average"), hrvTitle.config[SemanticsProperties.Text].map { it.text })
        // The normal maximum card in the compiled NormalMaxRowContent's form.
        val title = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NormalMax_Title" }
        // The drawn title shows the same 180 as dangerZone.
        assertEquals(listOf("Max 180 bpm"), title.config[SemanticsProperties.Text].map { it.text })
        // Finds the first clickable node with a node described as Back anywhere beneath it, and
        // invokes its click. action!! fails the test if the click has no lambda.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idled again so that work posted by the click runs before the recorded actions are read.
        shadowOf(Looper.getMainLooper()).idle()
        // last() requires the back event to be the newest recorded action.
        assertEquals(BraceletScreenEvent.BackClicked(null), sent.last())
    }

    /**
     * Depth-first search. A child that is neither a RootForTest nor a ViewGroup throws in the
     * cast, and runCatching turns that into null. firstNotNullOf throws if no child yields a root.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Lists the node and all its descendants in pre-order, so tagged nodes nested anywhere are
     * found.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun withoutADateOfBirthThereIsNoNormalMaximumAndTheDashboardStaysInitial() {
        val component = testAppComponent()
        val mapperFactory = HeartRateStatsFactory(
            CompositeFactory(component.connectivityProvider2, component.appModule3, component.profileProvider),
            component.actionDispatcherProvider, component.appModule3, component.remoteConfigModule, component.connectivityProvider2,
        )
        // Built exactly as in the first test, but without recording actions.
        val mapper = HeartRateStatsDependencies(component.storeProvider, mapperFactory).heartRateStatsFactory.get() as HeartRateStatsDashboardViewStateMapper

        // A default GlobalState holds no loaded user and so no date of birth; for it the mapper
        // returns Initial.
        assertEquals(DashboardHeartRateState.Initial, mapper.map(GlobalState(), HeartRateDashboardCallSource.STATISTIC))
    }
}
