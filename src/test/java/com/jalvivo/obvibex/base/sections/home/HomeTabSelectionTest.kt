@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment
import com.jalvivo.obvibex.today.screens.today.TodayFragment
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A returning, signed-in user (no purchase; the device offline, as the host reports it) starts the app: HomeActivity,
 * from the manifest's launcher intent, decides Home and shows the bottom tabs over the plan's screen; each tab, tapped,
 * opens its screen.
 */
@RunWith(SignedInTestRunner::class)
class HomeTabSelectionTest {

    /**
     * Each window's recomposer suspends infinite operations forever (awaitCancellation), so idling
     * the main looper stops instead of running frames without end.
     */
    @Before
    fun stopEndlessFrames() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    })

    @After
    fun restore() {
        // Puts the default factory back so later tests in the same sandbox get ordinary
        // recomposers.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        // The runner set current before the Application started; the safe call skips closing when
        // no user was installed.
        SignedInUser.current?.close()
    }

    /**
     * Built, created, started and resumed, as a device launches the manifest's launcher activity.
     */
    private fun start(): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val activity = start()
        // False when the tabs or a tab's screen are not drawn within idleUntil's default 20 s.
        assertTrue(HomeTabs.awaitTabs(activity))
        // The consent screen may open over the first tab a few looper turns later; the false
        // result when none appears within 3 s is ignored.
        HomeTabs.leaveConsent(activity)

        // Plan comes last, so returning to the first tab is checked after leaving it; when a
        // consent screen covers the tapped tab, it is left and the screen under it is recorded,
        // and a tag with no drawn node maps to null.
        val opened = listOf("statisticsBottomTabTestTag", "trainingBottomTabTestTag", "moreBottomTabTestTag", "planBottomTabTestTag")
            .associateWith { tag ->
                HomeTabs.select(activity, tag).let { if (HomeTabs.leaveConsent(activity)) HomeTabs.shown(activity) else it }?.javaClass.also {
                    // The bar marks the tab whose screen is shown.
                    assertEquals(tag, activity.homeViewModel.uiState.value.let { bar -> bar.tabs.first { t -> t.item == bar.selected }.props.testTag })
                }
            }
        // Map equality ignores entry order, so only each tag's screen class counts.
        assertEquals(
            mapOf(
                "statisticsBottomTabTestTag" to FitnessStatisticsFragment::class.java,
                "trainingBottomTabTestTag" to TrainingsFragment::class.java,
                "moreBottomTabTestTag" to MoreTabFragment::class.java,
                "planBottomTabTestTag" to TodayFragment::class.java,
            ),
            opened,
        )
    }
}
