/*
 * Attaches RemoteLoggingObserver to a lifecycle driven by hand. Its dependencies are recorders
 * that all append "name [args]" entries to one list, and its tracking consent is read through a
 * MutableStateFlow. With no consent at CREATED, the list must stay empty. Once Firebase consent is
 * enabled, the list must hold two Crashlytics custom keys set to the Amplitude device id, then one
 * network listener, in that order.
 */
package app.consent

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics8.AnalyticsDataProvider
import app.di.provider2.TrackingSystemState
import app.di.provider2.TrackingSystemStateAccessor
import app.firebase.FirebaseInstallationsManager
import app.network.NetworkStatusProvider
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import environment.EnvironmentProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.recorder
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteLoggingObserverTest {

    @Test
    fun firebaseConsentGivenPutsTheAmplitudeDeviceIdOnCrashReports() {
        // A CopyOnWriteArrayList lets the recorders append from any thread while the test reads
        // it.
        val calls = CopyOnWriteArrayList<String>()
        val amplitude = Amplitude.getInstance()
        // The real Amplitude instance is shared, so the device id read later is the same one the
        // observer sees.
        val dataProvider = AnalyticsDataProvider(
            RuntimeEnvironment.getApplication(),
            AppsFlyerLib.getInstance(),
            amplitude,
            recorder(FirebaseInstallationsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls),
        )
        // Reading status throws, so the test fails if the observer reads it. addListener only
        // records itself and reports success.
        val network = object : NetworkStatusProvider {
            override val status get() = error("not read")
            override fun addListener(listener: (NetworkStatusProvider.NetworkStatus) -> Unit): Boolean {
                calls += "addListener"
                return true
            }
        }
        // The accessor reads this flow, so assigning its value below is how the consent changes.
        val consent = MutableStateFlow(TrackingSystemState())
        val observer = RemoteLoggingObserver(
            dataProvider,
            network,
            recorder(CrashlyticsManager::class.java, calls),
            TrackingSystemStateAccessor(consent),
            recorder(EnvironmentProvider::class.java, calls),
        )
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(observer)
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        // Idling runs any work posted to the main looper before the empty list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls.toList())

        consent.value = TrackingSystemState(sdkConsents = mapOf(TrackingSystem.Firebase to Status.Enabled))
        shadowOf(Looper.getMainLooper()).idle()

        // The id is read after the calls, from the same instance, to build the expected entries.
        val id = amplitude.deviceId
        // The list is compared exactly: both keys first, then the listener, and nothing else
        // recorded.
        assertEquals(
            listOf("setCustomKey [amplitude_id, $id]", "setCustomKey [amplitude_device_id, $id]", "addListener"),
            calls.toList(),
        )
        // Destroying the lifecycle delivers ON_DESTROY; its effect is not checked.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
