@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment
import com.jalvivo.workoutme.R
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * A returning, signed-in user whose account holds an active subscription and the fasting program starts the app on a
 * connected device: the launch decides Home (the online branch, after the purchase check), the bar shows the fasting
 * program's online tabs, the food (meals) and challenges tabs, tapped, open their screens, and the fasting screen opens
 * from the more tab's fasting item (no focus mode puts fasting in the bar).
 */
@RunWith(FastingProgramTestRunner::class)
@Config(shadows = [ConnectedDeviceShadow::class])
class HomeOnlineTabsTest {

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

    @Test
    fun paidUserOnlineOpensTheFastingFoodAndChallengesScreens() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

        val shown = HomeTabs.awaitTabs(activity)
        assertTrue("${activity.navController.currentDestination} ${SignedInUser.current?.calls}", shown)
        assertEquals(
            listOf("planBottomTabTestTag", "trainingBottomTabTestTag", "foodBottomTabTestTag", "challengesBottomTabTestTag", "moreBottomTabTestTag"),
            HomeTabs.tabTags(activity),
        )
        // The fasting program's screen: no focus mode puts fasting in the bar; the more tab's fasting item (its drawn
        // item's callback, run as the screen runs it) opens it.
        assertTrue(HomeTabs.select(activity, "moreBottomTabTestTag") is MoreTabFragment)
        activity.homeViewModel.actionDispatcher.dispatch(FlowAction.OpenSelectedItem(MoreTabItem.FASTING))
        assertTrue("${HomeTabs.shown(activity)}", HomeTabs.idleUntil { HomeTabs.shown(activity).let { it is FastingFragment && it.isResumed } })
        val opened = mapOf("foodBottomTabTestTag" to R.id.foodFragment, "challengesBottomTabTestTag" to R.id.challengesFragment)
            .mapValues { (tag, destination) ->
                HomeTabs.select(activity, tag)?.javaClass.also { assertEquals(destination, activity.navController.currentDestination?.id) }
            }
        assertEquals(
            mapOf("foodBottomTabTestTag" to MealPlanLaunchFragment::class.java, "challengesBottomTabTestTag" to ChallengesListFragment::class.java),
            opened,
        )
        val calls = SignedInUser.current!!.calls
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /v5/purchases") } && calls.any { it.startsWith("GET /v5/access/map") })
    }
}
