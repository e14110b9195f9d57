@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.base.sections.home

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import app.injection.recordActions
import app.startup2.toLaunchState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(SignedInTestRunner::class)
class HomeTabsTest {

    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun diagnose() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val user = SignedInUser.current!!
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(HomeActivity::class.java, launch).create()
        val sent = recordActions(controller.get().homeViewModel.actionDispatcher)
        val activity = controller.start().postCreate(null).resume().visible().get()
        println("DIAG state=${activity.lifecycle.currentState}")
        repeat(10) { i ->
            repeat(20) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
            val t = activity.homeViewModel.store.state.value
            println("DIAG t=${i * 2 + 2}s launch=${t.toLaunchState()} billing=${t.billingState.javaClass.simpleName} deepLinks=${t.deepLinksState} redirect=${t.redirectLinkState} ui=${activity.homeViewModel.uiState.value.tabs.map { it.item }} ${activity.homeViewModel.uiState.value.isVisible} dest=${activity.navController.currentDestination}")
        }
        val s = activity.homeViewModel.store.state.value
        println("DIAG launch=${s.toLaunchState()}")
        println("DIAG flags=${s.featureFlagsState.javaClass.name} kill=${s.selmeLiaState.javaClass.name}")
        println("DIAG user=${s.userState.userPropertiesState} agreement=${s.userState.versionedAgreementState} session=${s.userState.userSessionState}")
        println("DIAG billing=${s.billingState} pridaTro=${s.pridaTroState.javaClass.name}")
        println("DIAG deepLinks=${s.deepLinksState} redirect=${s.redirectLinkState} offline=${s.offlineModeState} connection=${s.connectionState}")
        println("DIAG focus=${s.resolveFendaDexState()}")
        println("DIAG consents=${s.consentsState}")
        println("DIAG calls=${user.calls}")
        println("DIAG sent=${sent.map { it.javaClass.name.substringAfterLast('.') }}")
        Thread.getAllStackTraces().forEach { (t, st) ->
            if (st.any { f -> !f.className.startsWith("java.") && !f.className.startsWith("jdk.") && !f.className.startsWith("sun.") && !f.className.startsWith("kotlinx.") && !f.className.startsWith("okhttp3") && !f.className.startsWith("org.junit") && !f.className.startsWith("org.robolectric") }) {
                println("DIAG thread ${t.name} ${t.state}: " + st.take(25).joinToString(" <- ") { "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" })
            }
        }
        println("DIAG fragments=${activity.navHostFragment.childFragmentManager.fragments}")
        user.close()
    }
}
