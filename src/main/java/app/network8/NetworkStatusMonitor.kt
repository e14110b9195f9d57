/*
 * Tracks the device's default network and shares its state with listeners. A callback registered
 * at construction turns each connectivity event into a Status snapshot. updateStatus replaces the
 * stored snapshot and notifies listeners only when it differs. New listeners get the current
 * snapshot at once, so they need not wait for a change. Until the first callback arrives, the
 * status is EMPTY, with every flag false.
 */
package app.network8

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import app.network.NetworkStatusProvider
import logging.Logger2
import java.util.concurrent.CopyOnWriteArraySet

class NetworkStatusMonitor(
    context: Context,
) : NetworkStatusProvider {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A copy-on-write set lets notification iterate while other threads add listeners, and it
     * rejects the same lambda instance twice.
     */
    private val listeners = CopyOnWriteArraySet<(NetworkStatusProvider.NetworkStatus) -> Unit>()
    /**
     * Written from the connectivity callback and read by callers of status and addListener on
     * other threads.
     */
    @Volatile
    private var currentStatus = Status.EMPTY

    override val status: NetworkStatusProvider.NetworkStatus
        get() = currentStatus

    init {
        // Only the system default network is followed, so events about other networks never reach
        // updateStatus.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                Logger2.info("Network available")
                // getNetworkCapabilities may return null, which produces the same all-false status
                // as a lost network.
                updateStatus(capabilities = connectivityManager.getNetworkCapabilities(network))
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                Logger2.info("Network capabilities changed")
                updateStatus(networkCapabilities)
            }

            override fun onLost(network: Network) {
                Logger2.info("Network lost")
                updateStatus(capabilities = null)
            }

            override fun onUnavailable() {
                Logger2.info("Network unavailable")
                updateStatus(capabilities = null)
            }
        })
    }

    override fun addListener(listener: (NetworkStatusProvider.NetworkStatus) -> Unit): Boolean {
        val added = listeners.add(listener)
        // A duplicate registration returns false and is not called again.
        if (added) listener.invoke(currentStatus)
        return added
    }

    private fun updateStatus(capabilities: NetworkCapabilities?) {
        val newStatus =
            Status(
                isInternet = capabilities?.hasCapability(NET_CAPABILITY_INTERNET) == true,
                isValidated = capabilities?.hasCapability(NET_CAPABILITY_VALIDATED) == true,
                isWifi = capabilities?.hasTransport(TRANSPORT_WIFI) == true,
                isCellular = capabilities?.hasTransport(TRANSPORT_CELLULAR) == true,
                signalStrength = capabilities?.signalStrength,
            )
        // Data class equality compares all fields. For example, a signal strength change from -60
        // to -65 alone counts as a change and notifies every listener.
        if (newStatus != currentStatus) {
            Logger2.info("Network: $newStatus")
            currentStatus = newStatus
            // Listeners run on the thread that delivered the connectivity event.
            listeners.forEach { listener ->
                listener(newStatus)
            }
        }
    }

    data class Status(
        override val isInternet: Boolean,
        override val isValidated: Boolean,
        override val isWifi: Boolean,
        override val isCellular: Boolean,
        override val signalStrength: Int?,
    ) : NetworkStatusProvider.NetworkStatus {
        companion object {
            val EMPTY: Status = Status(false, false, false, false, null)
        }
    }
}
