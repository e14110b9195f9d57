@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.moretab.screens.MoreTabFragment
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanFragment
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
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
 * program's online tabs, the training tab draws the back end's collections, the food tab opens the meal plan the user
 * follows and the challenges tab its list, and the fasting screen opens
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
        // The training tab draws the stand-in's collections (stubs/backend/data/collections.json).
        assertTrue(HomeTabs.select(activity, "trainingBottomTabTestTag") is TrainingsFragment)
        // They follow the recommendations, below the first screenful: the list is scrolled to its end as a user scrolls it.
        assertTrue(HomeTabs.idleUntil { HomeTabs.node(activity, "TrainingsListTestTag") != null })
        HomeTabs.node(activity, "TrainingsListTestTag")!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        assertTrue(HomeTabs.idleUntil { HomeTabs.shown(activity)?.view?.let { "Fat burning" in HomeTabs.texts(it) } == true })
        // The food tab's launch screen goes on to the meal plan the user follows.
        val opened = mapOf("foodBottomTabTestTag" to R.id.fragmentMealPlanHome, "challengesBottomTabTestTag" to R.id.challengesFragment)
            .mapValues { (tag, destination) ->
                HomeTabs.select(activity, tag)
                HomeTabs.idleUntil { activity.navController.currentDestination?.id == destination && HomeTabs.shown(activity)?.isResumed == true }
                HomeTabs.shown(activity)?.javaClass.also { assertEquals(destination, activity.navController.currentDestination?.id) }
            }
        assertEquals(
            mapOf("foodBottomTabTestTag" to HomeMealPlanFragment::class.java, "challengesBottomTabTestTag" to ChallengesListFragment::class.java),
            opened,
        )
        val calls = SignedInUser.current!!.calls
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /v5/purchases") } && calls.any { it.startsWith("GET /v5/access/map") })
    }
}
