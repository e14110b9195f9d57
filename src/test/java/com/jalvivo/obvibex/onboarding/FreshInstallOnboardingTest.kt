@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userauth.flow.AuthState
import app.userprofile.model.DateOfBirth
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.Name
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.FreshInstallEnvironment
import com.jalvivo.workoutme.FreshInstallTestRunner
import java.time.LocalDate
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import onboarding.jalderen.JaldeRenViewModel
import onboarding.jalderen.JaldeRenViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import syvimex.GenderState
import syvimex.GenderViewModel
import syvimex.GenderViewModelFactory

/**
 * The onboarding job on a fresh install over the back end's stand-in: the welcome screen's "Continue as guest", the
 * personalised-plan consent agreed and the gender answered on their screens; the further answers selected as their
 * screens select them, then the congratulations step, whose end saves the guest's profile and opens Home. The profile is
 * kept by the back end (the stand-in's account of this device) and the user is on Home's tabs.
 */
@RunWith(FreshInstallTestRunner::class)
class FreshInstallOnboardingTest {

    @After
    fun restore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        FreshInstallEnvironment.backend?.close()
    }

    @Test
    fun aGuestWalksTheOnboardingToHomeWithTheProfileKept() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        connect(app)
        val store = activity.homeViewModel.store
        fun phase() = (store.state.value.onboardingState as? OnboardingState.InProgress)?.phase

        val welcome = awaitScreen<WelcomeFragment>(activity)
        runBlocking { welcome.viewModel.stateFlow.value.viewed.action() }
        await { phase() != null }
        runBlocking { welcome.viewModel.stateFlow.value.continueAsGuestClicked.action() }

        val consent = awaitScreen<JaldeRenFragment>(activity)
        val consentModel = ViewModelProvider(consent, consent.viewModelFactory)[JaldeRenViewModel::class.java]
        runBlocking { consentModel.stateFlow.value.viewed.action() }
        runBlocking { consentModel.stateFlow.value.let { it as? JaldeRenViewState.Loaded ?: error("consent $it") }.next.action() }

        val gender = awaitScreen<GenderFragment>(activity)
        val genderModel = ViewModelProvider(gender, GenderViewModelFactory(gender)())[GenderViewModel::class.java]
        runBlocking { genderModel.stateFlow.value.viewed.action() }
        await { genderModel.stateFlow.value is GenderState.Loaded }
        runBlocking { (genderModel.stateFlow.value as GenderState.Loaded).nextButtonClicked.action(Gender.FEMALE.id) }

        // This device registered with the back end (after the agreement on the welcome screen).
        await({ "the device: ${store.state.value.userState}" }) { store.state.value.userState.userSessionState.deviceAuthState is AuthState.Started }

        // The further answers given as their screens give them, then the last step (congratulations) shown and finished.
        val answers = listOf(
            MainGoal.LOSE_WEIGHT, Name("Ann"), DateOfBirth(LocalDate.of(1990, 5, 17)), Height(170.0), InitialWeight(70.0),
            TargetWeight(65.0),
        )
        val dispatcher = activity.homeViewModel.actionDispatcher
        answers.forEach { dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it)) }
        await("the answers") { (store.state.value.onboardingState as OnboardingState.InProgress).container.parameters.containsAll(answers) }
        dispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Congratulations))
        await({ "the congratulations step: ${store.state.value.onboardingState}" }) { phase() == OnboardingPhase.Congratulations }
        dispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Congratulations))

        assertTrue("${activity.navController.currentDestination}", HomeTabs.awaitTabs(activity))
        val guest = FreshInstallEnvironment.backend!!.accounts.single()
        await({ "the guest's profile: ${guest.properties} ${store.state.value.connectionState} ${store.state.value.userState.userPropertiesState}" }) { guest.properties["onboarding_passed"] == true }
        assertEquals("Ann", guest.properties["name"])
        assertEquals(Gender.FEMALE.id, guest.properties["gender"])
        assertEquals(170.0, guest.properties["height_cm"])
        assertEquals(65.0, guest.properties["target_weight_kg"])
    }

    /** The device's default network up and validated, told to the app's network callbacks as Android tells them. */
    private fun connect(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = checkNotNull(connectivity.activeNetwork)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    private inline fun <reified T : Fragment> awaitScreen(activity: HomeActivity): T {
        await("${T::class.simpleName}") { activity.navHostFragment.childFragmentManager.primaryNavigationFragment is T }
        return activity.navHostFragment.childFragmentManager.primaryNavigationFragment as T
    }

    /** Runs the main looper, letting the program's background work go on, until [done] (at most 10 s). */
    private fun await(what: String = "", done: () -> Boolean) = await({ what }, done)

    private fun await(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for ${what()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
