package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import health.platform.aidl.g_2

/**
 * Binder-колбэк отзыва всех разрешений; хранит future для результата.
 */
class RevokeAllPermissionsCallback(
    val resultFuture: SettableFuture<Unit>
) : g_2() {
    init {
        // The descriptor must match the AIDL interface name, because queryLocalInterface compares
        // it.
        attachInterface(this, "androidx.health.platform.client.service.IRevokeAllPermissionsCallback")
    }
}
