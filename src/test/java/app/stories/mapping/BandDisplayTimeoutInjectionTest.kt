/*
 * Injects BandDisplayTimeoutFragment through its subcomponent with a store factory built from the
 * test app component, then reads the view model's current state and clicks a timeout choice,
 * checking the actions recorded from the component's dispatcher.
 */
package app.stories.mapping

import android.app.Application
import app.bracelets.mapping.KindFactory
import app.coroutines.DispatcherSet
import app.injection.BandDisplayTimeoutFragmentSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.bracelets.screen.displayTimeout.BandDisplayTimeoutFragment
import com.jalvivo.workoutme.DeviceTestRunner
import analytics.bracelet.BandAction2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The band display timeout screen as BandDisplayTimeoutFragmentSubcomponentFactory wires it: with no band connected it
 * offers the fallback timeout of 5 s and shows disconnected; a choice dispatches SetDisplayTimeout.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandDisplayTimeoutInjectionTest {

    @Test
    fun disconnectedFallbackAndChoiceDispatched() = runBlocking {
        // A fresh DispatcherSet is installed in the static slot before the component is built, so
        // no instance from an earlier test is reused.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before injection, so actions sent while the view model is created are
        // captured too.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = BandDisplayTimeoutFragmentSubcomponent()
        injector.storeFactory = BandDisplayTimeoutStoreFactory(component.reusableScope, KindFactory(component.actionDispatcherProvider, 0))
        val fragment = BandDisplayTimeoutFragment()
        injector.inject(fragment)

        // stateFlow.value is read at once, with no collection, so the asserted fields are those of
        // the state current right after injection.
        val state = fragment.viewModelProvider.get().stateFlow.value
        assertEquals(false, state.isConnected)
        assertEquals(5, state.selectedTimeout)
        state.changeTimeoutClick.action(10)

        // Only SetDisplayTimeout actions are compared, so other recorded actions do not affect the
        // result; the choice of 10 must come back unchanged.
        assertEquals(listOf(BandAction2.DisplayTimeoutAction.SetDisplayTimeout(10)), sent.filterIsInstance<BandAction2.DisplayTimeoutAction.SetDisplayTimeout>())
    }
}
