package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.TargetWeightSubcomponentBuilder
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding's target weight refused when out of range: the target weight screen, as the home injector joins it to the
 * app's store, sends a target whose BMI at the answered height is underweight; the onboarding middleware opens the low BMI
 * warning instead of the next question. A new answer in range is taken and opens the body type question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TargetWeightLowBmiTest {

    @Test
    fun anUnderweightTargetIsRefusedWithTheLowBmiWarning() = runBlocking {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        val opened = CopyOnWriteArrayList<NavigationEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.deepLinkNavigatorProvider.get().events.toList(opened) }
        // The answers before the target weight (1.70 m, 70 kg), given until the running store holds them.
        val answers = listOf(Gender.FEMALE, MainGoal.LOSE_WEIGHT, Height(170.0), InitialWeight(70.0))
        val deadline = System.currentTimeMillis() + 10_000
        while ((store.state.value.onboardingState as? OnboardingState.InProgress)?.container?.parameters?.size != answers.size) {
            check(System.currentTimeMillis() < deadline) { "the store never took the answers" }
            dispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.TargetWeight))
            answers.forEach { dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it)) }
            Thread.sleep(50)
        }
        // The target weight screen as the home injector joins it.
        val screen = TargetWeightFragment()
        TargetWeightSubcomponentBuilder(component, null).create(screen).inject(screen)
        val model = screen.factory.get()

        // 45 kg at 1.70 m (BMI 15.6): refused with the low BMI warning; the next question does not open.
        (model.stateFlow.value as ParamsUiState.LoadedState).nextClicked.action(45.0, false)
        awaitOpened(opened) { it is NavigationEvent.NavigationViaDirections }
        val warning = opened.filterIsInstance<NavigationEvent.NavigationViaDirections>().single()
        assertEquals(R.id.openLowBmiDialogFragment, warning.directions.actionId)
        val bodyType = component.context.getString(R.string.deep_link_onboarding_body_type)
        assertTrue(opened.none { it is NavigationEvent.NavigationViaDeepLink && it.deepLink.toString() == bodyType })

        // A new answer, 60 kg (BMI 20.8), is taken: the body type question opens.
        (model.stateFlow.value as ParamsUiState.LoadedState).nextClicked.action(60.0, false)
        awaitOpened(opened) { it is NavigationEvent.NavigationViaDeepLink && it.deepLink.toString() == bodyType }
        assertEquals(1, opened.count { it is NavigationEvent.NavigationViaDirections })
    }

    private fun awaitOpened(opened: List<NavigationEvent>, done: (NavigationEvent) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (opened.none(done)) {
            check(System.currentTimeMillis() < deadline) { "opened only $opened" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
