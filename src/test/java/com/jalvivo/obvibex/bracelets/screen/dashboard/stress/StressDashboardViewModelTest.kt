/*
 * Checks the stress dashboard's view model and its drawn screen. The mapper factory and the view
 * model factory are built from the test component, as the dashboard's subcomponent would build
 * them. A state with today's two stress readings, a day aggregation and one opened article id is
 * mapped, and refresh is called. The result is drawn by StressLevelStatsDashboardScreen in a
 * Robolectric activity, with the main-looper recomposer installed before each test and restored
 * after it. The test checks that two section texts are shown, then clicks the first article, the
 * chart info button and back, idling the looper after each click. Finally it checks the view
 * state's values and the order of the analytics and article actions sent.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress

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
import app.injection.MainLooperRecomposer
import androidx.activity.ComponentActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stress2.StressLevelStatsDashboardScreen
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.di.factories4.SwitchingProviderFactory
import app.di4.ProviderFactory
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.workoutme.R
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.StressArticleAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.annotation.Config
import stress.StressLevelDataState
import stress.StressLevelState
import stress.data.model.StressDataDayAggregation
import stress2.StressDashboardMapperFactory
import stress2.StressDataSourceFactory
import stresslevel.StressDashboardProviderHolder

/**
 * The stress dashboard's view model as its injector builds it: today's latest stress level is the
 * current value with its zone's icon, opened articles show as read, and the refresh, back and
 * article actions reach the dispatcher tagged with the screen's call source; the drawn dashboard
 * (the first commit's StressLevelStatsDashboardScreen) shows its sections, its first article opens, its chart's range info opens the explainer and its top bar goes back.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StressDashboardViewModelTest {

    /**
     * Installed before the activity composes, so composition runs under MainLooperRecomposer and
     * the looper idles below drive it.
     */
    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    /**
     * Restored after each test so the recomposer setting does not carry over to other tests in the
     * JVM.
     */
    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    fun todaysStressLevelIsTheCurrentValue() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider
        // The graph StressLevelStatsDashboardSubcomponentFactory builds.
        val mapperFactory = StressDashboardMapperFactory(
            dispatcher, component.appModule3,
            StressDataSourceFactory(component.userSessionProvider, component.deviceManagerModule, component.appModule3, component.remoteConfigModule),
            component.connectivityProvider2, SwitchingProviderFactory(component.connectivityProvider2), ProviderFactory(dispatcher, 0),
        )
        // The call source given to create is the one every call-source-tagged event below must
        // carry.
        val factory = StressDashboardFactory(StressDashboardProviderHolder(component.reusableScope, mapperFactory))
        val viewModel = factory.create(StressDashboardCallSource.BAND)
        // Recording starts after the view model is created, so anything sent while creating it is
        // not part of the expected list.
        val sent = recordActions(dispatcher.get())

        val now = (component.appModule3.get() as TimeProvider).getOffsetDateTime()
        val today = now.toLocalDate()
        // 85 is read at now and 20 a minute earlier, so the latest reading, 85, must become the
        // current value.
        val items = listOf(StressLevelItem(85, now), StressLevelItem(20, now.minusMinutes(1)))
        val state = GlobalState(
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    stressLevelState = StressLevelState(
                        dataState = StressLevelDataState.Available.UpToDate(mapOf(today to items), StressDataDayAggregation(emptyList(), 20, 85)),
                        openedStressArticleIds = setOf("how-to-calm-your-nervous-system"),
                    ),
                ),
            ),
        )
        // buildUiState maps the given state directly, so the test needs no state flow or store.
        val viewState = viewModel.buildUiState(state)
        // Refresh is called before drawing, so its event is the first one in the expected list.
        viewState.onRefresh.action()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StressLevelStatsDashboardScreen(viewState) }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree is used, so texts inside merged clickable nodes are still found one by
        // one.
        val all = nodes(rootOf(activity.window.decorView).semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(activity.getString(R.string.stress_level_recommended_articles_screen_title) in texts)
        assertTrue(activity.getString(R.string.stress_level_screen_legal_text) in texts)
        // The test tag StressArticle_0 marks the first article; its click must send ArticleOpened
        // with that article's id.
        all.first { it.config.getOrNull(SemanticsProperties.TestTag) == "StressArticle_0" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Info is clicked before back, in the same order as their events in the expected list.
        for (description in listOf(activity.getString(R.string.common_info_title), "Back")) {
            // last picks the deepest-listed clickable node whose subtree has exactly that one
            // content description; the list was collected before any click.
            all.last { node ->
                SemanticsActions.OnClick in node.config &&
                    nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The expected values come from the mapped state: the latest reading, the opened flag of
        // the one opened article id and the aggregation's minimum and maximum.
        assertEquals(85, viewState.currentValue)
        assertEquals(listOf(true, false), viewState.stressArticles.take(2).map { it.isOpened })
        assertEquals(R.drawable.ic_comment_duotone_small, viewState.currentInsightIconResId)
        assertEquals(20 to 85, viewState.chartViewState.minDailyValue to viewState.chartViewState.maxDailyValue)
        assertEquals(
            listOf(
                BraceletScreenEvent.StressLevelRefreshClicked(StressDashboardCallSource.BAND),
                BraceletScreenEvent.StressStatisticsScreenViewed::class,
                StressArticleAction.ArticleOpened(viewState.stressArticles.first().articleId),
                BraceletScreenEvent.StressLevelChartInfoClicked(StressDashboardCallSource.BAND),
                BraceletScreenEvent.BackClicked(null),
            ),
            // The drawn screen reports itself viewed once, with the day's figures.
            sent.filter { it is BraceletScreenEvent || it is StressArticleAction }
                .map { if (it is BraceletScreenEvent.StressStatisticsScreenViewed) it::class else it },
        )
    }

    /**
     * Depth-first search for the Compose root; a leaf view that is not a ViewGroup fails the cast,
     * and runCatching turns that into null so the next child is tried.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Pre-order flattening of a semantics subtree: the node, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
