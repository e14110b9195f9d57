/*
 * Builds RestartConfirmationInjector by hand from a view model factory. The global store is
 * supplied through a dagger DelegateFactory, and the mapper comes from a MultiProviderFactory. The
 * injector fills a fresh fragment, and the fragment's view model is collected. A GivenState then
 * puts a loaded program into the store, and the main looper is idled. Clicking restart on the
 * loaded view state must dispatch ConfirmProgramRestart as the last action.
 */
package app.ble.connection

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.program.model.VelreRixEntry
import app.redux.ActionDispatcher
import app.restart.modal.MultiProviderFactory
import app.restart.modal.PlanRestartConfirmationModalViewModelFactory
import app.restart.modal.PlanRestartConfirmationModalViewState
import app.restart.modal.PlanRestartConfirmationModalViewStateMapper
import braratix.NorteTixState
import braratix.NorteTixState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.nortetix.screens.settings.modals.restart.PlanRestartConfirmationModalFragment
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quavivo.NorteTixAction

/**
 * The plan restart modal injected by RestartConfirmationInjector, as PlanRestartConfirmationModalFragmentInjectorFactory
 * builds it: its view model shows the restart for a loaded program, and the restart is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestartConfirmationInjectorTest {

    @Test
    fun `the injected modal confirms the restart of a loaded program`() = runBlocking {
        // The store, the mapper provider and the recorder all share this one dispatcher, so the
        // click's action lands in the recorded list.
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
        // The suppression covers casting the MultiProviderFactory to a mapper provider. The
        // delegate is set at once, before anything can call get on the DelegateFactory.
        @Suppress("UNCHECKED_CAST")
        val injector = RestartConfirmationInjector(
            PlanRestartConfirmationModalViewModelFactory(
                DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
                MultiProviderFactory(Provider { dispatcher }, 0) as Provider<PlanRestartConfirmationModalViewStateMapper>,
            )
        )
        val fragment = PlanRestartConfirmationModalFragment()
        // Injection fills the fragment's viewModelFactory, which is read on the next line.
        injector.inject(fragment)

        val viewModel = fragment.viewModelFactory.get()
        // An empty collector gives stateFlow a subscriber for the rest of the run. Unconfined
        // starts it on this thread.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
        // Actions are recorded from here on, so the last recorded action is the last one
        // dispatched after this point.
        val sent = recordActions(dispatcher)
        val entry = VelreRixEntry("key", "rev", "name", "", "", "", emptyList(), DifficultyLevel.EASY)
        // GivenState makes the store's state one whose program content is Loaded with the entry.
        dispatcher.dispatch(GivenState(GlobalState(norteTixState = NorteTixState2(versionedContentState = NorteTixState.Loaded(entry)))))
        // Idling the main looper runs the work posted there, so the view state is updated before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if the view state is not yet Loaded.
        val loaded = viewModel.stateFlow.value as PlanRestartConfirmationModalViewState.Loaded
        loaded.restartProps.onClick.action()
        // The click must dispatch ConfirmProgramRestart, and nothing may be dispatched after it.
        assertEquals(NorteTixAction.ConfirmProgramRestart, sent.last())
    }
}
