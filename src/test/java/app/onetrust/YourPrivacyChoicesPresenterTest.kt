/*
 * Builds the privacy choices presenter through PrivacyChoicesFactory from the test component's
 * scope, its consent SDK provider and a PrivacyRepositoryFactory, after the same global setup the
 * app's start performs. The presenter's stateFlow starts as the non-logged-user state with no opt
 * out. The test toggles opt out and then clicks log in, and checks only the OneTrust actions
 * recorded on the dispatcher, in order.
 */
package app.onetrust

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import com.google.mlkit.common.sdkinternal.MlKitContext
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.annotation.Config

/** The privacy choices presenter as its injector builds it: a signed-out user opts out, then logs in. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class YourPrivacyChoicesPresenterTest {

    @Test
    fun signedOutUserOptsOutAndLogsIn() = runBlocking {
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext()) // as the app's start does
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        // The component is created after the two global initialisations above, so anything it
        // builds at creation finds both in place.
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The Provider lambda builds a new PrivacyChoicesCoordinator on every get, each around the
        // consent SDK its provider returns at that moment.
        val presenter = PrivacyChoicesFactory(
            component.reusableScope,
            PrivacyRepositoryFactory(component.actionDispatcherProvider, component.appModule3),
            dagger.internal.Provider { PrivacyChoicesCoordinator(component.consentSdkProvider.get()) },
            component.consentSdkProvider,
        ).get() as YourPrivacyChoicesPresenter

        // The state is read once, before any click. The later checks look at the dispatched
        // actions, not at a state read again.
        val state = presenter.stateFlow.value
        assertTrue(state is PrivacyChoicesViewState.NonLoggedUser)
        state as PrivacyChoicesViewState.NonLoggedUser
        assertFalse(state.isUserOptedOut)
        state.onOptOutToggleClicked()
        state.onLogInClicked()

        // Three OneTrust actions are expected: the opt out, then an OptedIn whose contents are not
        // checked, then the log in.
        val oneTrust = sent.filterIsInstance<OneTrustAction>()
        assertEquals(OneTrustAction.OptOutAction, oneTrust[0])
        assertTrue(oneTrust[1] is OneTrustAction.OptedIn)
        assertEquals(OneTrustAction.LogInAction, oneTrust[2])
        assertEquals(3, oneTrust.size)
    }
}
