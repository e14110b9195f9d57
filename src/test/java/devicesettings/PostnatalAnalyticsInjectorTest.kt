/*
 * Wires the withdraw postnatal analytics consent fragment through PostnatalAnalyticsInjector. The
 * injector's owner is a StateFactory built from the component's reusable scope, a store factory on
 * its dispatcher provider and its UI effects. After injection, the view model's current state is
 * read and its withdraw click is invoked.
 */
package devicesettings

import android.app.Application
import app.compose.screens.StateFactory
import app.compose.screens.StoreFactory
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The withdraw postnatal analytics consent screen as its injector wires it: withdraw reaches the store. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PostnatalAnalyticsInjectorTest {

    @Test
    fun injectedViewModelDispatchesTheWithdrawal() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = PostnatalAnalyticsInjector()
        // The owner is assigned before inject is called on the fragment.
        injector.owner = StateFactory(component.reusableScope, StoreFactory(component.actionDispatcherProvider), component.uiEffectsProvider)
        val fragment = WithdrawPostnatalAnalyticsConsentFragment()
        injector.inject(fragment)

        // stateFlow.value reads the current state synchronously, without collecting the flow.
        fragment.viewModelProvider.get().stateFlow.value.withdrawButtonClick.action()

        // Only ConsentAction entries are compared, so other kinds of action the screen dispatches
        // do not affect the result; exactly one withdrawal for POSTNATAL_ANALYTICS is expected.
        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(ConsentType.POSTNATAL_ANALYTICS)),
            sent.filterIsInstance<ConsentAction>(),
        )
    }
}
