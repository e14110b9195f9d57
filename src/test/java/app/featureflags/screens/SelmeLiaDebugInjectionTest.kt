/*
 * Wires the kill switches debug fragment with SelmeLiaDebugFragmentMembersInjector and a
 * RecoveryProviderFactory built from the test component. It creates the view model through the
 * store placed on the fragment and observes it by polling on the main looper. It waits for one row
 * per KillSwitch entry, turns the first switch off through its row's performer, and polls until
 * that row is no longer available.
 */
package app.featureflags.screens

import android.app.Application
import android.os.Looper
import app.calorie.goal.AlbumProvider
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.SelmeLiaDebugFragmentMembersInjector
import app.injection.testAppComponent
import com.jalvivo.obvibex.featureflags.screens.SelmeLiaDebugFragment
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.recovery.RecoveryProviderFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The kill switches debug screen as SelmeLiaDebugFragmentInjectorFactory wires it: the view model's collector replaces
 * the initial state with one row a switch; turning a switch off reaches the app state and comes back as unchecked.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class SelmeLiaDebugInjectionTest {

    @Test
    fun switchTurnedOffComesBackUnchecked() = runBlocking {
        // Set before the component is built, in the same order as at app start.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val injector = SelmeLiaDebugFragmentMembersInjector()
        // Must be set before inject, so that injection builds the fragment's members from this
        // factory.
        injector.factory = RecoveryProviderFactory(component.reusableScope, AlbumProvider(component.actionDispatcherProvider, 1), 1)
        val fragment = SelmeLiaDebugFragment()
        injector.inject(fragment)
        (component.reusableScope.get() as GlobalStateMachine).state // the app's store runs from the start

        // The fragment has no lifecycle here; the injected store is asked for the view model
        // directly.
        val viewModel = fragment.selmeLiaStore.create(SelmeLiaDebugViewModel::class.java)
        // Returns once the collector has replaced the initial state, that is, when the row count
        // equals the number of KillSwitch entries.
        awaitOnMain { viewModel.state.value.selmeLia.size == KillSwitch.entries.size }
        assertEquals(DebugPanelFeature.KILL_SWITCHES.title, viewModel.state.value.title)

        val first = KillSwitch.entries.first()
        // The first switch starts as available, so turning it off is a visible change.
        assertEquals(true, viewModel.state.value.selmeLia.first { it.killSwitch == first }.available)
        // Sends false through the row's performer; the new value reaches the view model only after
        // the app state changes, hence the polling.
        viewModel.state.value.selmeLia.first { it.killSwitch == first }.valueChangePerformer.action(false)
        awaitOnMain { !viewModel.state.value.selmeLia.first { it.killSwitch == first }.available }
    }

    /**
     * Polls for up to 5000 ms: each round runs pending main-looper tasks, then suspends for 10 ms.
     * withTimeout throws TimeoutCancellationException if done never becomes true.
     */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(5_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}
