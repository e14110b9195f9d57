@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment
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
 * A returning, signed-in user whose account holds an active subscription and the premium pack (a coach) starts the app
 * on a connected device: the bar shows the premium layout's tabs (plan, coach, progress, more); the coach tab, tapped,
 * opens the coach's chat list, and the progress tab the progress screen with the weights of the user's profile.
 */
@RunWith(PremiumPackTestRunner::class)
@Config(shadows = [ConnectedDeviceShadow::class])
class HomePremiumTabsTest {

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
    fun premiumPackUserOpensTheCoachAndProgressTabs() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

        val shown = HomeTabs.awaitTabs(activity)
        assertTrue("${activity.navController.currentDestination} ${HomeTabs.tabTags(activity)} ${SignedInUser.current?.calls}", shown)
        assertEquals(
            listOf("planBottomTabTestTag", "coachBottomTabTestTag", "progressBottomTabTestTag", "moreBottomTabTestTag"),
            HomeTabs.tabTags(activity),
        )
        assertEquals(ChatListFragment::class.java, HomeTabs.select(activity, "coachBottomTabTestTag")?.javaClass)
        assertEquals(R.id.coachBottomTabFragment, activity.navController.currentDestination?.id)
        val progress = HomeTabs.select(activity, "progressBottomTabTestTag")
        assertEquals(MyProgressFragment::class.java, progress?.javaClass)
        // The profile's 70 kg and 65 kg, in the user's pounds
        HomeTabs.idleUntil { "154.3 lbs" in HomeTabs.texts(progress!!.requireView()) }
        val texts = HomeTabs.texts(progress!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("My progress", "Current weight", "154.3 lbs", "Goal weight", "143.3 lbs")))
        val calls = SignedInUser.current!!.calls
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /v5/purchases") } && calls.any { it.startsWith("GET /v5/access/map") })
    }
}
