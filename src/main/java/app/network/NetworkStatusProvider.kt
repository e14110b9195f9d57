package app.network

/**
 * The device's connection as last reported by the system (NetworkStatusMonitor), and the listeners
 * told of each change.
 */
interface NetworkStatusProvider {

    val status: NetworkStatus

    /** Adds a listener and tells it the current status; false if it was already added. */
    fun addListener(listener: (NetworkStatus) -> Unit): Boolean

    interface NetworkStatus {
        val isInternet: Boolean
        val isValidated: Boolean
        val isWifi: Boolean
        val isCellular: Boolean
        val signalStrength: Int?
    }
}
