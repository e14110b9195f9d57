/*
 * Binder callback for revoke-all-permissions replies that carries a future for the caller to wait
 * on.
 */
package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IRevokeAllPermissionsCallback

/**
 * Binder-колбэк отзыва всех разрешений; хранит future для результата.
 */
class RevokeAllPermissionsCallback(
    val resultFuture: SettableFuture<Unit>
) : IRevokeAllPermissionsCallback.Stub() {
    /**
     * Registering the descriptor makes a same-process queryLocalInterface return this object
     * instead of a proxy.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IRevokeAllPermissionsCallback")
    }
}
