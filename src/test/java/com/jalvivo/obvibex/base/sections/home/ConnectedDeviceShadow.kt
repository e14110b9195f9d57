package com.jalvivo.obvibex.base.sections.home

import android.net.ConnectivityManager
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The host's ConnectivityManager on a device whose default network is up ([SignedInUser.online]): as Android does, a
 * callback registered for the default network is told of that network (onAvailable, onCapabilitiesChanged) when it
 * registers; Robolectric's shadow tells it nothing until the network changes. Offline fixtures are left as the host has them.
 */
@Implements(ConnectivityManager::class)
class ConnectedDeviceShadow : ShadowConnectivityManager() {

    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(networkCallback, handler)
        if (SignedInUser.current?.online != true) return
        val network = getActiveNetwork() ?: return
        val capabilities = getNetworkCapabilities(network) ?: return
        networkCallback.onAvailable(network)
        networkCallback.onCapabilitiesChanged(network, capabilities)
    }
}
