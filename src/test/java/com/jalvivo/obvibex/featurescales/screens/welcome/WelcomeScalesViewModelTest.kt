/*
 * The component is built lazily, once per test instance. Before it is built, a fake Android key
 * store is installed, ML Kit's context is initialised and the dispatcher set is replaced, so all
 * three are in place before anything in the component is made. The test injects the welcome
 * fragment, takes the current state of its view model, and fires Skip and then Set up now. It
 * checks the onboarding flow against the store's first replayed state, and the two scale actions
 * in that order.
 */
package com.jalvivo.obvibex.featurescales.screens.welcome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.WelcomeScalesInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource

/**
 * Job "welcome to the smart scale": the welcome screen injected by its members injector over the app component; its
 * view model follows the store's scale onboarding flow, and Skip and Set up now reach the store's dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeScalesViewModelTest {

    private val component by lazy {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }

    @Test
    fun skipAndSetUpNowAreSentToTheStore() = runBlocking {
        val fragment = WelcomeScalesFragment()
        WelcomeScalesInjector(component).inject(fragment)
        val sent = recordActions(component.actionDispatcherProvider.get())

        val viewState = fragment.viewModelFactory.get().stateFlow.value
        viewState.skipClicked.action()
        viewState.setupNowClicked.action()

        // replayCache.first() throws if the store has not emitted a state yet.
        assertEquals(component.reusableScope.get().state.replayCache.first().scaleState.onboardingFlow, viewState.onboardingFlow)
        assertEquals(
            listOf(ScaleAction.SkipConnection(ScaleConnectSkipSource.CONNECT_PREVIEW), ScaleAction.SetupNowClicked),
            sent.filterIsInstance<ScaleAction>(),
        )
    }
}
