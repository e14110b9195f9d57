package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.GenderFragmentSubcomponentFactory
import app.injection.JaldeRenFragmentSubcomponentFactory
import app.injection.WelcomeSubcomponentFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import app.onboarding.OnboardingState
import app.onboarding.welcome.WelcomeViewModel
import app.preferences.DebugEndpointsPreferences
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment
import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.jalderen.JaldeRenViewModel
import onboarding.jalderen.JaldeRenViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import syvimex.GenderState

/**
 * The onboarding job from the welcome screen, through the screens as the home injector joins them to the app's store:
 * "Continue as guest" opens the personalised-plan consent (LegalJaldeRen); agreeing sends the health data consent to the
 * back end (a local server that the endpoint setting points at), whose acceptance opens the first question (gender); the
 * answered gender opens the next question (main goal). Each link the onboarding middleware opens is the one the root
 * graph's onboarding destination of that screen takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowTest {

    @Test
    fun continueAsGuestOpensTheConsentAndEachAnsweredStepTheNext() = runBlocking {
        val consentsSent = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v1/consents/") { exchange ->
            val parts = exchange.requestURI.path.split('/') // "", v1, consents, {consent}, {value}
            if (exchange.requestMethod == "POST" && parts.size == 5) {
                consentsSent += "${parts[3]}/${parts[4]}"
                val body = """{"consent":"${parts[3]}","consented":true}""".toByteArray()
                exchange.sendResponseHeaders(202, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            FakeAndroidKeyStore.install()
            MlKitContext.initializeIfNeeded(context)
            DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
            DebugEndpointsPreferences(context).subtitle = "http://localhost:${server.address.port}/"
            val component = testAppComponent()
            val sent = recordActions(component.actionDispatcherProvider.get())
            val opened = CopyOnWriteArrayList<NavigationEvent>()
            CoroutineScope(Dispatchers.Unconfined).launch { component.deepLinkNavigatorProvider.get().events.toList(opened) }
            val store = component.storeProvider.get()
            store.state // the app's store runs from the start, long before the screen opens
            await { sent.size > 20 }

            // Welcome, launched, then "Continue as guest".
            val welcome = WelcomeFragment()
            WelcomeSubcomponentFactory(component, null).create(welcome).inject(welcome)
            val welcomeModel = welcome.viewModelFactory.create(WelcomeViewModel::class.java)
            welcomeModel.stateFlow.value.viewed.action()
            await { (store.state.value.onboardingState as? OnboardingState.InProgress)?.phase == OnboardingPhase.Welcome }
            welcomeModel.stateFlow.value.continueAsGuestClicked.action()
            assertEquals(JaldeRenFragment::class.java.name, screenOpened(opened, 1))

            // The personalised-plan consent, launched, then agreed: the back end takes the consent.
            val consent = JaldeRenFragment()
            JaldeRenFragmentSubcomponentFactory(component, null).create(consent).inject(consent)
            val consentModel = consent.viewModelFactory.create(JaldeRenViewModel::class.java)
            consentModel.stateFlow.value.viewed.action()
            consentModel.stateFlow.loaded { it as? JaldeRenViewState.Loaded }.next.action()
            assertEquals(GenderFragment::class.java.name, screenOpened(opened, 2))
            assertEquals(listOf("health_data_processing_legal_consent/accept"), consentsSent.toList())

            // The gender question, launched, then female answered.
            val gender = GenderFragment()
            GenderFragmentSubcomponentFactory(component, null).create(gender).inject(gender)
            val genderModel = gender.viewModelProvider.get()
            genderModel.stateFlow.value.viewed.action()
            val question = genderModel.stateFlow.loaded { it as? GenderState.Loaded }
            assertEquals(listOf(Gender.MALE.id, Gender.FEMALE.id), question.items.map { it.id })
            question.nextButtonClicked.action(Gender.FEMALE.id)
            assertEquals(MainGoalFragment::class.java.name, screenOpened(opened, 3))
            val answers = (store.state.value.onboardingState as OnboardingState.InProgress).container.parameters
            assertTrue(answers.toString(), Gender.FEMALE in answers)
        } finally {
            server.stop(0)
        }
    }

    /** The screen of the [count]th link opened: the root graph's onboarding destination that takes it. */
    private fun screenOpened(opened: List<NavigationEvent>, count: Int): String {
        await { opened.filterIsInstance<NavigationEvent.NavigationViaDeepLink>().size >= count }
        val link: Uri = opened.filterIsInstance<NavigationEvent.NavigationViaDeepLink>()[count - 1].deepLink
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavController(host).apply {
            navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, android.R.id.content))
            navigatorProvider.addNavigator(DialogFragmentNavigator(host, host.supportFragmentManager))
        }
        val onboarding = navController.navInflater.inflate(R.navigation.root_graph).findNode(R.id.onboarding_graph) as NavGraph
        return onboarding.filter { it.hasDeepLink(link) }.map { (it as FragmentNavigator.Destination).className }.single()
    }

    private fun <S, L> StateFlow<S>.loaded(pick: (S) -> L?): L {
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { collect {} } // the screen's collector
        await { pick(value) != null }
        screen.cancel()
        return pick(value)!!
    }

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 30 s). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
