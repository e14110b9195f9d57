package app.connectivity.contract

/**
 * The current reading of [ConnectivityMonitor.isNetworkAvailable], for callers that ask for it
 * as a call.
 */
fun ConnectivityMonitor.isNetworkAvailable(): Boolean = isNetworkAvailable
