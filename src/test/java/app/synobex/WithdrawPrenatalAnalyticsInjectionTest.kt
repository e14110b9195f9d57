/*
 * Injects WithdrawPrenatalAnalyticsConsentFragment through its injector with a view model provider
 * built from the test app component, then presses the withdraw button from the current state and
 * checks that exactly one consent action, for prenatal analytics, was recorded.
 */
package app.synobex

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.WithdrawPrenatalAnalyticsConsentFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics.WithdrawPrenatalAnalyticsConsentFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The withdraw prenatal analytics consent screen as its injector factory wires it: withdrawing is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WithdrawPrenatalAnalyticsInjectionTest {

    @Test
    fun injectedViewModelWithdrawsPrenatalAnalytics() = runBlocking {
        // Installs a new DispatcherSet before the component is created, so no instance left by an
        // earlier test is used.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before injection, so actions sent while the view model is built are
        // captured too.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = WithdrawPrenatalAnalyticsConsentFragmentInjector()
        injector.presenterProvider = WithdrawViewModelProvider(component.reusableScope, WithdrawPrenatalMapperProvider(component.actionDispatcherProvider, 0))
        val fragment = WithdrawPrenatalAnalyticsConsentFragment()
        injector.inject(fragment)

        // Clicks through the button action of the state current right after injection, without
        // collecting the flow.
        fragment.viewModelProvider.get().stateFlow.value.withdrawButtonClick.action()

        // Only ConsentAction entries are compared; other recorded actions are ignored.
        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(ConsentType.PRENATAL_ANALYTICS)),
            sent.filterIsInstance<ConsentAction>(),
        )
    }
}
