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
 * opens its screen (HomeTabSelectionTest; one start a test class: ML Kit sets its context once a sandbox).
 */
@RunWith(SignedInTestRunner::class)
class HomeTabsTest {

    @Before
    fun stopEndlessFrames() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    })

    @After
    fun restore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        SignedInUser.current?.close()
    }

    private fun start(): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    }

    @Test
    fun signedInUserSeesTheBottomTabsOverThePlan() {
        val activity = start()

        assertTrue(HomeTabs.awaitTabs(activity))
        HomeTabs.leaveConsent(activity)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(
            listOf("planBottomTabTestTag", "statisticsBottomTabTestTag", "trainingBottomTabTestTag", "moreBottomTabTestTag"),
            HomeTabs.tabTags(activity),
        )
        val plan = HomeTabs.shown(activity)
        assertTrue("$plan", plan is TodayFragment)
        // The plan of a user with no purchase: its offer to unlock it (the purchase check stays in force).
        val planTexts = HomeTabs.texts(plan!!.requireView())
        assertTrue(planTexts.toString(), "My plan" in planTexts && "Unlock my plan" in planTexts)
        val drawn = HomeTabs.texts(activity.window.decorView)
        assertTrue(drawn.toString(), drawn.containsAll(listOf("Plan", "Statistics", "Training", "More")))
        assertTrue(SignedInUser.current!!.calls.toString(), "POST /v3/device" in SignedInUser.current!!.calls)
    }
}
