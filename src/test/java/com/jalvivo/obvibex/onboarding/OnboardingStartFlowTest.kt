@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.app.Instrumentation
import android.os.Looper
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingState
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment
import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.jalderen.JaldeRenViewModel
import onboarding.jalderen.JaldeRenViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import syvimex.GenderState
import syvimex.GenderViewModel
import syvimex.GenderViewModelFactory

/**
 * The onboarding job from the program's start: a fresh install shows the welcome screen; "Continue as guest" opens the
 * personalised-plan consent (the LegalJaldeRen phase); agreeing sends the health data consent to the back end, whose
 * acceptance opens the first question (gender); the answered gender opens the next question (main goal). Each screen
 * is the NavHost's, opened by the onboarding middleware's links; taps run the shown screen's own view-state actions.
 */
@RunWith(BackEndTestRunner::class)
class OnboardingStartFlowTest {

    @After
    fun restore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        LocalBackEnd.server.stop(0)
    }

    @Test
    fun continueAsGuestOpensTheConsentAndEachAnsweredStepTheNext() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ObviBexApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()

        // Welcome: "Continue as guest".
        val welcome = awaitScreen<WelcomeFragment>(activity)
        runBlocking { welcome.viewModel.stateFlow.value.viewed.action() } // the screen's launch
        val started = System.currentTimeMillis() + 10_000
        while (activity.homeViewModel.store.state.value.onboardingState !is OnboardingState.InProgress) {
            check(System.currentTimeMillis() < started) { "onboarding never started (B1: the store stopped at start)" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        runBlocking { welcome.viewModel.stateFlow.value.continueAsGuestClicked.action() }

        // The personalised-plan consent: shown, then agreed.
        val consent = awaitScreen<JaldeRenFragment>(activity)
        val consentModel = ViewModelProvider(consent, consent.viewModelFactory)[JaldeRenViewModel::class.java]
        runBlocking { consentModel.stateFlow.value.viewed.action() } // the screen's launch
        val consentState = awaitState(consentModel.stateFlow) { it as? JaldeRenViewState.Loaded }
        runBlocking { consentState.next.action() }

        // The back end's acceptance opens the gender question; female is answered.
        val gender = awaitScreen<GenderFragment>(activity)
        assertEquals(listOf("POST /v1/consents/health_data_processing_legal_consent/accept"), LocalBackEnd.consentsSent.toList())
        val genderModel = ViewModelProvider(gender, GenderViewModelFactory(gender)())[GenderViewModel::class.java]
        runBlocking { genderModel.stateFlow.value.viewed.action() } // the screen's launch
        val genderState = awaitState(genderModel.stateFlow) { it as? GenderState.Loaded }
        assertEquals(listOf(Gender.MALE.id, Gender.FEMALE.id), genderState.items.map { it.id })
        runBlocking { genderState.nextButtonClicked.action(Gender.FEMALE.id) }

        // The next question: the main goal, with the answer kept.
        awaitScreen<MainGoalFragment>(activity)
        val onboarding = activity.homeViewModel.store.state.value.onboardingState as OnboardingState.InProgress
        assertTrue(onboarding.container.parameters.toString(), Gender.FEMALE in onboarding.container.parameters)
    }

    /** The NavHost's shown screen once it is a [T] (the store and navigation run a few looper turns later). */
    private inline fun <reified T : Fragment> awaitScreen(activity: HomeActivity): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
            if (shown is T) return shown
            check(System.currentTimeMillis() < deadline) { "the NavHost still shows $shown, not ${T::class.simpleName}" }
            Thread.sleep(20)
        }
    }

    /** The view model's state once [pick] takes it (the screen's collector is started here). */
    private fun <S, L> awaitState(flow: kotlinx.coroutines.flow.StateFlow<S>, pick: (S) -> L?): L {
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            pick(flow.value)?.let { collector.cancel(); return it }
            check(System.currentTimeMillis() < deadline) { "state stays ${flow.value}" }
            Thread.sleep(20)
        }
    }
}

/** The back end of the flow test: a local server; it accepts each consent sent and answers 404 to everything else. */
object LocalBackEnd {
    val consentsSent = CopyOnWriteArrayList<String>()

    val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                val parts = exchange.requestURI.path.split('/') // "", v1, consents, {consent}, {value}
                if (exchange.requestMethod == "POST" && parts.size == 5 && parts[2] == "consents") {
                    consentsSent += "POST " + exchange.requestURI.path
                    val body = """{"consent":"${parts[3]}","consented":true}""".toByteArray()
                    exchange.sendResponseHeaders(202, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                }
                exchange.close()
            }
            start()
        }
    }
}

/**
 * DeviceTestRunner's start (the manifest's content providers before ObviBexApp's onCreate, the in-memory key store), on a
 * device whose endpoint setting (the debug endpoints' REST URL) already points at [LocalBackEnd]: it is given before
 * ObviBexApp's start, which reads it as it builds the app's REST clients.
 */
class BackEndTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(BackEndEnvironment::class.java)).build(),
)

class BackEndEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        FakeAndroidKeyStore.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }

    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            DebugEndpointsPreferences(app).subtitle = "http://localhost:${LocalBackEnd.server.address.port}/"
            super.callApplicationOnCreate(app)
        }
    }
}
