/*
 * Drives the welcome bracelets screen's view model through the same members injector the fragment
 * uses, then draws its content for a logged-in user. The injector fills the fragment and its
 * presenter factory yields the view model. A recorder on the app's action dispatcher collects what
 * the view model sends, and each burst of calls is followed by idling the main looper so queued
 * work runs before the asserts. For drawing, the window recomposer factory is swapped for one
 * whose infinite operations never finish, and the composed semantics tree is walked for tagged
 * cards. The @After hook puts the default factory back.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.bracelets.screen.welcome

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import app.coroutines.DispatcherSet
import app.injection.WelcomeBraceletsMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import bracelets.welcome.BraceletLoginState
import bracelets.welcome.LoginStateClickHandler
import bracelets.welcome.WelcomeBraceletsContent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The welcome bracelets screen as its members injector builds it: an anonymous user gets the
 * create-account texts, the screen viewed goes out as need-to-login with its source, and a connect
 * after the bluetooth dialog sends the permission work with the bluetooth tap; a logged-in user's screen shows the
 * band's metric cards.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeBraceletsViewModelTest {

    @Test
    fun anonymousUserSeesCreateAccountAndConnectReachesTheStore() {
        // A new DispatcherSet replaces whatever global instance an earlier test in the same JVM
        // left behind, before the component is built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val injector = WelcomeBraceletsMembersInjector(component)
        val fragment = WelcomeBraceletsFragment()
        injector.inject(fragment)
        // Same instance, not merely an equal one: the injector must hand the fragment its own
        // presenter factory.
        assertSame(injector.presenterFactory, fragment.viewModelProvider)
        val viewModel = injector.presenterFactory.get()
        // Recording starts before any click, so the list holds the actions the two calls below
        // send.
        val sent = recordActions(component.actionDispatcherProvider.get())

        // The handler receives the not-logged-in state with the MORE source; the single screen
        // event asserted below must carry that same source.
        LoginStateClickHandler(viewModel)(BraceletLoginState.NeedToLogin(BraceletActivationSource.MORE))
        // With fromPermissionDialog = true the permission work is expected to carry the bluetooth
        // confirm tap with a POSITIVE result.
        viewModel.onConnectClicked(fromPermissionDialog = true)
        // Runs the tasks posted on the main looper, so state and recorded actions are read after
        // they ran.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        assertFalse(state.isLoggedIn)
        assertEquals(R.string.ft_start_your_fitness_tracker_jorney, state.titleResId)
        assertEquals(R.string.ft_create_account, state.subtitleResId)
        // single() fails on zero or several screen events, so a repeated screen-viewed report
        // fails here too.
        assertEquals(BraceletScreenEvent.BandNeedToLoginSceenViewed(BraceletActivationSource.MORE), sent.filterIsInstance<BraceletScreenEvent>().single())
        // Only the payload of the one permission-work action is compared; its permission flags are
        // left out.
        assertEquals(
            PermissionTapAction.SendOnBluetoothConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND),
            sent.filterIsInstance<BraceletAction.DoWorkWithPermissions>().single().payload,
        )

        // Logged in, the welcome image carries the first commit's metric cards (the popup host's frame polling waits).
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // Suspending until cancelled turns any infinite animation, such as the popup
                // host's frame polling, into a wait that asks for no frames, so the looper's
                // idle() can return.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        // setup() takes the activity through create, start and resume, so the composition attaches
        // to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One no-op lambda fills every callback slot of the content.
        val none = {}
        activity.setContent {
            // The anonymous state is reused with only isLoggedIn flipped, so the cards come from
            // the state the view model produced; the second state holds null.
            WelcomeBraceletsContent(mutableStateOf(state.copy(isLoggedIn = true)), mutableStateOf(null), none, none, none, none, none, none, none, none, none, none, none, none, none) {}
        }
        // Lets the first composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the view that setContent added; its own first child
        // is the Compose root cast to RootForTest below.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Depth-first, each node before its children, the root included.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // The unmerged tree keeps the test tags of nodes that a merging parent would otherwise
        // hide.
        val cards = nodes((content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "ftVitalItem" }
        // Exactly three metric cards are drawn.
        assertEquals(3, cards.size)
    }

    /**
     * Restores the default lifecycle-aware factory, so later tests in the same JVM compose with
     * real infinite animations again.
     */
    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}
