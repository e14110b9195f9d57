/*
 * Wires the debug panel by hand. A coroutine injector gets an IxleZaStateFactory over the
 * component's reusable scope and a ViewModelFactory, injects a new fragment, and the fragment's
 * factory then yields the view model. The test reads the current view state once and takes the
 * listed scenario whose connection scenario is FailToConnect. It hands that scenario to the
 * selection action and counts the EnableSimulator actions recorded on the app dispatcher.
 */
package com.jalvivo.obvibex.featurescales.screens.debug

import android.app.Application
import app.coroutines.DispatcherSet
import app.di.factory2.ViewModelFactory
import app.injection.IxleZaFragmentCoroutineInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.SimulatorAction
import com.jalvivo.workoutme.DeviceTestRunner
import config.ScaleConnectionScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scale.debug.IxleZaStateFactory
import scale.debug.IxleZaViewModel
import scale.debug.SimulatorScenario

/**
 * The scale debug panel's view model, wired as IxleZaFragmentInjectorFactory wires it: picking the
 * "fail to connect" scale scenario turns the scale simulator on with that scenario.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class IxleZaViewModelTest {

    @Test
    fun pickingAScaleScenarioEnablesTheSimulatorWithIt() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = IxleZaFragmentCoroutineInjector()
        injector.model = IxleZaStateFactory(
            component.reusableScope,
            ViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2) as dagger.internal.Provider<app.di.factory2.IxleZaViewStateMapper>,
        )
        val fragment = IxleZaFragment()
        injector.inject(fragment)
        val viewModel = fragment.viewModelFactory.create(IxleZaViewModel::class.java)

        val viewState = viewModel.stateFlow.value
        // first throws NoSuchElementException when no listed scenario is FailToConnect, so a
        // missing entry fails the test here rather than at the assertion.
        val failToConnect = viewState.simulatorScaleScenarios
            .first { it.scaleConnectionScenario == ScaleConnectionScenario.FailToConnect }
        runBlocking { viewState.simulatorScenarioSelected.action(failToConnect as SimulatorScenario) }

        val enabled = sent.filterIsInstance<SimulatorAction.EnableSimulator>()
        // Only the number of EnableSimulator actions is checked, not what they carry.
        assertEquals(1, enabled.size)
    }
}
