package app.connectivity.contract

/**
 * The current reading of [ConnectivityMonitor.isNetworkAvailable], for callers that ask for it
 * as a call.
 */
fun ConnectivityMonitor.isNetworkAvailable(): Boolean = isNetworkAvailable

/** The stream of readings, [ConnectivityMonitor.isConnectedFlow], for callers that observe it by a call. */
fun ConnectivityMonitor.observeNetwork(): kotlinx.coroutines.flow.Flow<Boolean> = isConnectedFlow
