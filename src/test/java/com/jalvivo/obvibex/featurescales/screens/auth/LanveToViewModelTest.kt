/*
 * Builds the view model through LanveToFragmentInjector over a test component, invokes the current
 * state's loginClicked callback and checks the recorded actions.
 */
package com.jalvivo.obvibex.featurescales.screens.auth

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.LanveToFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleAction
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The smart scale sign-in screen's view model, as its injector builds it: "sign in" sends LoginClicked. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class LanveToViewModelTest {

    @Test
    fun loginClickedDispatchesLoginClicked() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before the view model is built, so anything it sends on creation is
        // kept too.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewModel = LanveToFragmentInjector(component).viewModelFactory.get()

        runBlocking { viewModel.stateFlow.value.loginClicked.action() }

        // filterIsInstance drops every other action, so the check proves exactly one LoginClicked
        // was sent.
        assertEquals(listOf(ScaleAction.LoginClicked), sent.filterIsInstance<ScaleAction.LoginClicked>())
    }
}
