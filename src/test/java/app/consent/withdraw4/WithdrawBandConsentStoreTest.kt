package app.consent.withdraw4

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The withdraw band consent screen as its injector builds it: the not-connected text, and withdrawing is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WithdrawBandConsentStoreTest {

    @Test
    fun notConnectedTextAndWithdrawDispatched() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        @Suppress("UNCHECKED_CAST")
        val mappers = ChatPreferencesFactory(component.actionDispatcherProvider) as dagger.internal.Provider<WithdrawBandConsentViewStateMapper>
        val store = WithdrawBandConsentStoreFactory(component.reusableScope, mappers).get()

        val state = store.stateFlow.value
        // No band connected and no trial at the start.
        assertEquals(R.string.manage_your_data_withdraw_subtitle_ft_not_connected, state.descriptionRes)
        state.withdrawButtonClick.action()

        assertEquals(
            listOf(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.BAND_PERSONAL_SENSITIVE_DATA)),
            sent.filterIsInstance<ConsentAction>(),
        )
    }
}
