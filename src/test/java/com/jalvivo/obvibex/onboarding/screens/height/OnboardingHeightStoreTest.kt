package com.jalvivo.obvibex.onboarding.screens.height

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.OnboardingHeightSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.model.SyroNorConfig
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import app.onboarding.OnboardingState
import app.restart.ui.StoreFactory
import app.userprofile.model.Height
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.DeviceTestRunner
import di.factory3.HeightDependencies
import di.factory3.HeightStateHolder
import di.factory3.ProviderFactory
import di.factory3.map
import heightview.HeightViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The onboarding height screen's store as its members injector hands it to the fragment (StoreFactory kind 1 over
 * the app store and the height dependencies, as OnboardingHeightFragmentSubcomponentFactory wires them): nothing
 * before the onboarding starts; the answered height is shown in whole centimetres, and next stores the entered
 * height with its unit and leaves the Height phase; in the mini onboarding, start and next use its own phase actions.
 * (The code checks no range: any entered height is sent.)
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class OnboardingHeightStoreTest {

    @Test
    fun theAnsweredHeightIsShownAndNextStoresTheEnteredOneInFullAndMiniOnboarding() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val dependencies = ProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2, 0)
        val injector = OnboardingHeightSubcomponent()
        injector.viewModelFactory = StoreFactory(component.reusableScope, dependencies, 1)
        val fragment = OnboardingHeightFragment()
        injector.inject(fragment)
        val store = fragment.viewModelFactory.get() as HeightStateHolder

        assertEquals(HeightViewState.Idle, store.stateFlow.value)
        val answers = ParametersContainer(setOf(Height(172.9)))
        val shown = (dependencies.get() as HeightDependencies)
            .map(GlobalState(onboardingState = OnboardingState.InProgress(answers))) as HeightViewState.Content
        shown.onNextButtonClicked.action(180, true)

        assertEquals(172, shown.height)
        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(Height(180.0)),
                OnboardingAction.UpdateMeasurementSystem(true),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.Height),
            ),
            sent.toList(),
        )

        // In the mini onboarding, the start and next use its own phase actions.
        val mini = OnboardingState.InProgress(syroNorConfig = SyroNorConfig(SyroNorSource.Workouts, SyroNorPhase.Height))
        val miniShown = (dependencies.get() as HeightDependencies).map(GlobalState(onboardingState = mini)) as HeightViewState.Content
        miniShown.hasProgressBar.action()
        miniShown.onNextButtonClicked.action(165, false)

        assertEquals(true, miniShown.isHealthConnectEnabled)
        assertEquals(
            listOf(
                NewPhaseStartedAction(SyroNorPhase.Height),
                OnboardingAction.OnboardingParameterSelected(Height(165.0)),
                OnboardingAction.UpdateMeasurementSystem(false),
                MoveToNextPhaseAction,
            ),
            sent.drop(3),
        )
    }
}
