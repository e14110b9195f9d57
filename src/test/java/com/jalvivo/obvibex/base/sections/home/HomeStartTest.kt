@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The app starts as a device starts it (ObviBexApp, the manifest's launcher intent); HomeActivity, injected by the
 * program's own injector, reaches resumed, and a fresh install (no account) shows the onboarding welcome screen.
 * Compose's popups poll their position every frame without end: the window recomposer here stops endless frame loops
 * (as Compose's test rule does), so the looper settles.
 */
@RunWith(DeviceTestRunner::class)
class HomeStartTest {

    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun freshStartShowsTheWelcomeScreen() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is ObviBexApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertNotNull(activity.navigationStarter.get())
        val welcome = activity.navHostFragment.childFragmentManager.fragments.single()
        assertTrue(welcome is WelcomeFragment)
        val root = (welcome.requireView() as android.view.ViewGroup).getChildAt(0) as RootForTest
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), "Continue as guest" in texts && "Create account" in texts)
    }
}
