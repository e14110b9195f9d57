package app.connectivity.contract

import app.network.NetworkStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the default network reaches the internet, as the system last reported it through
 * NetworkStatusProvider (written from its callers). The flow repeats the current value to each
 * new collector and then emits each change.
 */
class NetworkConnectivityMonitor(networkStatusProvider: NetworkStatusProvider) : ConnectivityMonitor {

    private val connected = MutableStateFlow(networkStatusProvider.status.isInternet)

    init {
        networkStatusProvider.addListener { status -> connected.value = status.isInternet }
    }

    override val isNetworkAvailable: Boolean
        get() = connected.value

    override val isConnectedFlow: Flow<Boolean> = connected.asStateFlow()
}
