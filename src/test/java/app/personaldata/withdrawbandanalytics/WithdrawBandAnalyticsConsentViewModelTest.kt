/*
 * Builds the withdraw band analytics consent view model through its factory, with a
 * SwitchingFactory over the component's dispatcher provider, after setting the global
 * DispatcherSet. The keep button from the current state is clicked. Only the ConsentAction values
 * among the recorded actions are compared, so any other actions sent on the dispatcher are
 * ignored.
 */
package app.personaldata.withdrawbandanalytics

import android.app.Application
import app.coroutines.DispatcherSet
import app.di.switching.SwitchingFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The withdraw band analytics consent screen as its injector builds it: keeping the consent is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WithdrawBandAnalyticsConsentViewModelTest {

    @Test
    fun keepConsentIsDispatched() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewModel = WithdrawBandAnalyticsConsentViewModelFactory(
            component.reusableScope, SwitchingFactory(component.actionDispatcherProvider, 1),
        ).get()

        viewModel.stateFlow.value.cancelWithdrawButtonClick.action()

        // The keep action is expected to name FIRMWARE_ANALYTICS as its consent type.
        assertEquals(listOf(ConsentAction.KeepConsentClicked(ConsentType.FIRMWARE_ANALYTICS)), sent.filterIsInstance<ConsentAction>())
    }
}
