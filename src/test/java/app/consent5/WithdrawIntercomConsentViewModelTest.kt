/*
 * Gets the Intercom withdraw view model from TrainingsRemoteDataSourceFactory over
 * DispatcherSwitchingFactory and casts it to its concrete type. It fires withdraw and then back
 * from the first state and checks that both actions were dispatched in that order.
 */
package app.consent5

import android.app.Application
import app.coroutines.DispatcherSet
import app.di.factory8.DispatcherSwitchingFactory
import app.factory9.TrainingsRemoteDataSourceFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The withdraw Intercom consent screen's view model as its injector builds it: withdraw and back reach the store. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WithdrawIntercomConsentViewModelTest {

    @Test
    fun withdrawAndBackAreDispatched() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // get() returns a supertype; if the factory built anything else, the cast throws
        // ClassCastException.
        val viewModel = TrainingsRemoteDataSourceFactory(
            component.reusableScope, DispatcherSwitchingFactory(component.actionDispatcherProvider, 2), 1,
        ).get() as WithdrawIntercomConsentViewModel

        val state = viewModel.stateFlow.value
        assertFalse(state.showLoader) // no consent held at the start
        // Withdraw is fired before back, and the assertion below depends on that order.
        state.withdrawButtonClick.action()
        state.backClick.action()

        // Only consent and personal-data-state actions are kept, and list equality checks that
        // exactly these two appear, withdraw first.
        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.BAND_DATA_TO_INTERCOM), RemovePersonalDataState.BackSelected),
            sent.filter { it is ConsentAction || it is RemovePersonalDataState },
        )
    }
}
