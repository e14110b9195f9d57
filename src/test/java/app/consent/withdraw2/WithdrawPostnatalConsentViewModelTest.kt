/*
 * Builds the withdraw postnatal consent view model through its generated factory, with
 * UserRestFactory cast to the mapper provider. It fires withdraw from the first state and checks
 * the single ConsentAction that is dispatched.
 */
package app.consent.withdraw2

import android.app.Application
import app.coroutines.DispatcherSet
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
import userrest.UserRestFactory

/** The withdraw postnatal consent screen as its injector builds it: withdrawing the consent is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WithdrawPostnatalConsentViewModelTest {

    @Test
    fun withdrawIsDispatched() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The cast is unchecked, so the factory's kind is only tested when the view model asks it
        // for a mapper.
        @Suppress("UNCHECKED_CAST")
        val viewModel = WithdrawPostnatalConsentViewModel_Factory(
            component.reusableScope,
            UserRestFactory(component.actionDispatcherProvider, 1) as dagger.internal.Provider<WithdrawPostnatalConsentViewStateMapper>,
        ).get()

        // The first state is read at once, and its click action is invoked directly.
        viewModel.stateFlow.value.withdrawButtonClick.action()

        // Only ConsentAction entries are kept, so the withdraw must be dispatched exactly once,
        // for POSTNATAL_PERSONALIZATION.
        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.POSTNATAL_PERSONALIZATION)),
            sent.filterIsInstance<ConsentAction>(),
        )
    }
}
