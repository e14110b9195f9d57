/*
 * On each update, copies the network status flags into Crashlytics custom keys, plus signal
 * strength when one is reported.
 */
package app.consent

import app.network.NetworkStatusProvider

class NetworkStatusHandler(
    private val remoteLogger: RemoteLoggingObserver,
) : (NetworkStatusProvider.NetworkStatus) -> Unit {

    override fun invoke(status: NetworkStatusProvider.NetworkStatus) {
        remoteLogger.firebaseCrashlyticsManager.run {
            setCustomKey("current_network_internet", status.isInternet)
            setCustomKey("current_network_validated", status.isValidated)
            setCustomKey("current_network_wifi", status.isWifi)
            setCustomKey("current_network_cellular", status.isCellular)
            // When signal strength is null, setNetworkStrength is not called, so no new strength
            // is recorded for that update.
            status.signalStrength?.let { signalStrength ->
                setNetworkStrength(signalStrength.toInt())
            }
        }
    }
}
