/*
 * Exposes network availability as a current Boolean and as a Flow.
 */
package app.connectivity.contract

import kotlinx.coroutines.flow.Flow

interface ConnectivityMonitor {
    val isNetworkAvailable: Boolean
    val isConnectedFlow: Flow<Boolean>
}
