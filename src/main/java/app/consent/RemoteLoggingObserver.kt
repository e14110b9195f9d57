/*
 * Ties remote crash logging to tracking consent: on create it watches Firebase consent in the
 * owner's lifecycleScope and, each time consent turns Enabled, sets the Crashlytics amplitude_id
 * key and registers device-id and network handlers. The remaining lifecycle callbacks do nothing.
 */
package app.consent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics8.AnalyticsDataProvider
import app.device3.EmulatorDetector
import app.di.provider2.TrackingSystemStateAccessor
import environment.EnvironmentProvider
import app.network.NetworkStatusProvider
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sdk.management.firebase.CrashlyticsManager

class RemoteLoggingObserver(
    val analyticsDataProvider: AnalyticsDataProvider,
    val networkStatusProvider: NetworkStatusProvider,
    val firebaseCrashlyticsManager: CrashlyticsManager,
    val trackingSystemStateAccessor: TrackingSystemStateAccessor,
    @Suppress("UNUSED_PARAMETER") environmentProvider: EnvironmentProvider
) : DefaultLifecycleObserver {

    /**
     * Keeps a second network listener from being added when consent leaves Enabled and returns,
     * since the collect block can run more than once.
     */
    private var networkListenerAdded = false

    override fun onDestroy(owner: LifecycleOwner) {
        // no-op
    }

    override fun onPause(owner: LifecycleOwner) {
        // no-op
    }

    override fun onStop(owner: LifecycleOwner) {
        // no-op
    }

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // distinctUntilChanged before filter means each switch into Enabled runs once:
            // Enabled, Enabled, any other status, Enabled runs the block twice.
            trackingSystemStateAccessor.stateFlow
                .map { it.getSdkConsent(TrackingSystem.Firebase) }
                .distinctUntilChanged()
                .filter { it == Status.Enabled }
                .collect {
                    val isEmulator = EmulatorDetector.isEmulator

                    // Falls back to "anonymous" when no Amplitude device id is available yet.
                    val amplitudeId = analyticsDataProvider.getAmplitudeDeviceId() ?: "anonymous"

                    firebaseCrashlyticsManager.setCustomKey("amplitude_id", amplitudeId)
                    // The callback is set again on each Enabled run, unlike the network listener.
                    analyticsDataProvider.setDeviceIdCallback(DeviceIdHandler(this@RemoteLoggingObserver))

                    if (!networkListenerAdded) {
                        networkListenerAdded = true
                        networkStatusProvider.addListener(NetworkStatusHandler(this@RemoteLoggingObserver))
                    }
                }
        }
    }
}
