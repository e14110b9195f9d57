/*
 * Builds the test app component and fills the ScaleChatsConsentWithdrawSubcomponent's view model
 * factory by hand. It injects a new fragment, then reads the view model's current state from the
 * fragment's provider. It checks that the loader is off and that the withdraw click dispatches
 * exactly one WithdrawConsentClicked for SCALE_DATA_TO_CHATS, which recordActions captures on the
 * app dispatcher.
 */
package app.ui.flow

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.ScaleChatsConsentWithdrawSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepHelperFactory
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.consent.scalechats.ScaleChatsConsentWithdrawFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The scale chats withdraw screen as its members injector fills the fragment: no loader at the start; withdrawing is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ScaleChatsConsentWithdrawInjectionTest {

    @Test
    fun injectedViewModelWithdrawsScaleChatsConsent() = runBlocking {
        // DispatcherSet.instance is a global, so a new one is set before the component is built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts on the app dispatcher before the click, so the click's action is
        // captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = ScaleChatsConsentWithdrawSubcomponent()
        // As ScaleChatsConsentWithdrawFragmentSubcomponentFactory builds it.
        injector.viewModelFactory = ScaleChatsConsentWithdrawViewModel_Factory(
            component.reusableScope,
            @Suppress("UNCHECKED_CAST") (SleepHelperFactory(component.actionDispatcherProvider, 1) as dagger.internal.Provider<ScaleChatsConsentWithdrawViewStateMapper>),
        )
        val fragment = ScaleChatsConsentWithdrawFragment()
        // inject has to run before the fragment's viewModelProvider is read.
        injector.inject(fragment)

        // value reads the state flow's current state without collecting it.
        val state = fragment.viewModelProvider.get().stateFlow.value
        assertEquals(false, state.showLoader)
        state.onWithdrawClick.action()

        // filterIsInstance ignores non-consent actions, so exactly one ConsentAction is expected.
        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.SCALE_DATA_TO_CHATS)),
            sent.filterIsInstance<ConsentAction>(),
        )
    }
}
