/*
 * Routes to the trial gift screen through a fully set-up HomeActivity and checks where navigation
 * lands. The test first swaps the global window recomposer factory so infinite animations suspend,
 * then builds the activity from the app's launch intent. A PurchaseRouter over a
 * PurchaseNavigator, which wraps the activity's nav controller proxy, then opens the screen. After
 * the main looper is drained, the test reads the nav controller's destination and the NavHost's
 * primary fragment, and the @After hook restores the lifecycle-aware factory.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.navigation

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.onboarding.screens.purchases.trialgift.TrialGiftSubscriptionFragment
import com.jalvivo.obvibex.reduxcore.purchases.PurchaseScreen
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import di.factories2.PurchaseNavigator
import di.factories2.PurchaseRouter
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import redux.recorder
import trialgiftui.TrialGiftSubscriptionViewModel

/**
 * From the program's start (as ProgramDeepLinkTest starts it), the purchase router sends the trial gift screen's deep
 * link over the navigation requests HomeActivity performs: the NavHost shows the trial gift screen, injected by the
 * home injector with its view model.
 */
@RunWith(DeviceTestRunner::class)
class TrialGiftRouteTest {

    /**
     * Runs after every test, including a failing one, so the process-wide recomposer factory
     * changed inside the test does not carry over to later tests in the same JVM.
     */
    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun theTrialGiftRouteOpensItsScreen() {
        // WindowRecomposerPolicy is global, and with this factory every infinite animation
        // suspends until its scope is cancelled instead of running.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The launch intent gives HomeActivity the same intent as a normal start, and the `!!`
        // fails the test at once if the package has no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the activity through create, start, resume and visible, so its NavHost
        // and navigation mediator exist before any routing.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // The PolicyInfoProvider recorder logs into a list that is never read, so only the
        // navigation outcome is checked.
        PurchaseRouter(
            PurchaseNavigator(activity, activity.resources, activity.navigationMediator.navControllerProxy),
            recorder(PolicyInfoProvider::class.java, mutableListOf()),
        ).navigateByScreen(PurchaseScreen.TrialGift)
        // Navigation is performed through the main looper, so without idling it the assertions
        // below could run before the screen changes.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.fragmentTrialGiftSubscription, activity.navController.currentDestination?.id)
        val shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
        // Putting the fragment in the failure message shows what was actually displayed, and the
        // view model check shows that the injector ran on it.
        assertTrue("$shown", shown is TrialGiftSubscriptionFragment && shown.viewModel is TrialGiftSubscriptionViewModel)
    }
}
