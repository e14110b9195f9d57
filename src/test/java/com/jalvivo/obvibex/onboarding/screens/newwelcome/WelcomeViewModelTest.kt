package com.jalvivo.obvibex.onboarding.screens.newwelcome

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.WelcomeMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.welcome.WelcomeOnboardingStoreFactory
import app.onboarding.welcome.WelcomeOnboardingViewModelFactory
import app.onboarding.welcome.WelcomeViewModel
import app.onboarding.welcome.onLogin
import app.onboarding.welcome.onScreenLaunched
import auth.events.LoginState
import auth.events.NewWelcomeScreenViewed
import auth.events.RegistrationStatus
import auth.events.StartSignInWelcomeFlow
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Welcome screen: the view model that the members injector's factory gives the fragment (over the app store and
 * the welcome mapper's dependencies, as WelcomeSubcomponentFactory wires them). The screen's launch reports the
 * welcome screen viewed, which starts a WELCOME email login in the store; signing in sends the email and password
 * to the store, which keeps them with the login loading, and the view state then shows the email loader.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeViewModelTest {

    @Test
    fun signingInReachesTheStoreAndShowsTheLoader() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = WelcomeMembersInjector()
        injector.injectedValue = WelcomeOnboardingViewModelFactory(
            component.reusableScope,
            WelcomeOnboardingStoreFactory(component.actionDispatcherProvider, component.appModule3),
            component.uiEffectsProvider,
        )
        val fragment = WelcomeFragment()
        injector.inject(fragment)
        val store = component.reusableScope.get() as GlobalStateMachine
        store.state // the app's store runs from the start, long before the screen opens
        awaitOnMain { sent.size > 20 }
        val viewModel = fragment.viewModelFactory.create(WelcomeViewModel::class.java)
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} } // the screen's collector

        viewModel.stateFlow.value.onScreenLaunched()
        awaitOnMain { store.state.value.authState is LoginState.EmailLoginState }
        assertEquals(AuthSource.WELCOME, (store.state.value.authState as LoginState.EmailLoginState).authSource)
        assertEquals(AuthLoaderStatus.INVISIBLE, viewModel.stateFlow.value.loader.status)

        viewModel.stateFlow.value.onLogin("anna@example.com", "secret1")
        awaitOnMain { (store.state.value.authState as LoginState.EmailLoginState).loginData.email == "anna@example.com" }

        assertTrue(NewWelcomeScreenViewed in sent && StartSignInWelcomeFlow("anna@example.com", "secret1") in sent)
        val login = store.state.value.authState as LoginState.EmailLoginState
        assertEquals(RegistrationStatus.RegistrationLoading, login.loginStatus)
        awaitOnMain { viewModel.stateFlow.value.loader.status != AuthLoaderStatus.INVISIBLE }
        val shown = viewModel.stateFlow.value
        assertEquals(AuthLoaderStatus.EMAIL, shown.loader.status)
        assertEquals("anna@example.com", shown.prefillEmail)
        screen.cancel()
    }

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 5 s). */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(5_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}
