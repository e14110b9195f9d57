package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The physical limitations question's branch, through the app's store and the onboarding middleware: without a limitation
 * the next question is the preferred activity; with diabetes (a health data limitation) it is the limitations consent,
 * which asks for the health data before any further question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhysicalLimitationConsentTest {

    @Test
    fun diabetesOpensTheHealthDataConsentInsteadOfTheNextQuestion() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(context)
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        val opened = CopyOnWriteArrayList<NavigationEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.deepLinkNavigatorProvider.get().events.toList(opened) }
        // On the limitations question with gender answered, given until the running store holds it.
        await {
            dispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.EltaLio))
            dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(Gender.FEMALE))
            (store.state.value.onboardingState as? OnboardingState.InProgress)?.phase == OnboardingPhase.EltaLio
        }

        // No limitation: the preferred activity question.
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(EltaLioList(emptyList())))
        dispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.EltaLio))
        assertEquals(context.getString(R.string.deep_link_onboarding_preferred_activity), nextLink(opened, 1))

        // Back on the question, diabetes answered instead: the limitations consent.
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(EltaLioList(listOf(EltaLio.DIABETES_TYPE_2))))
        dispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.EltaLio))
        assertEquals(context.getString(R.string.deep_link_onboarding_limitations_consent), nextLink(opened, 2))
    }

    private fun nextLink(opened: List<NavigationEvent>, count: Int): String {
        await { opened.filterIsInstance<NavigationEvent.NavigationViaDeepLink>().size >= count }
        return opened.filterIsInstance<NavigationEvent.NavigationViaDeepLink>()[count - 1].deepLink.toString()
    }

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 10 s). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
