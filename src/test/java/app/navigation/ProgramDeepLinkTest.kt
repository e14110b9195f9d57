/*
 * Starts the home activity from the package's launch intent, with the window recomposer factory
 * swapped so that infinite animations suspend instead of running and idling the main looper can
 * finish. It then builds the deep-link navigator over the activity's navigation proxy, calls
 * openProfile, drains the looper and checks the result twice: the controller's current destination
 * id and the fragment the nav host marks as primary. The factory is process-wide, so the @After
 * hook restores the lifecycle-aware default.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.navigation

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import app.deeplink4.AndroidDeepLinkNavigator
import app.preferences.DebugEndpointsPreferences
import app.repositories.StoreUrlProvider
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * From the program's start (as HomeStartTest starts it), the more tab's navigator - AndroidDeepLinkNavigator as AppComponent
 * builds it, over the navigation requests HomeActivity performs - sends the profile's deep link ("MORE_SCREEN" filled in):
 * the NavHost shows the profile screen at its destination.
 */
@RunWith(DeviceTestRunner::class)
class ProgramDeepLinkTest {

    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun aDeepLinkTheProgramSendsOpensItsScreen() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // The block is never run; the call suspends until its scope is cancelled.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Throws a NullPointerException if the manifest declares no launcher activity for this
        // package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val navigator = AndroidDeepLinkNavigator(
            activity, activity.navigationMediator.navControllerProxy, StoreUrlProvider(DebugEndpointsPreferences(activity)),
        )
        navigator.openProfile()
        // Runs queued main-thread work so the navigation and its fragment transaction are finished
        // before the asserts.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.fragmentMyProfile, activity.navController.currentDestination?.id)
        val shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
        // The message names the actual fragment, or null when none is primary.
        assertTrue("$shown", shown is MyProfileFragment)
    }
}
