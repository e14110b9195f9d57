/*
 * Binder callback for update-data replies that carries a future for the caller to wait on.
 */
package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IUpdateDataCallback

/**
 * Binder-колбэк обновления данных; хранит future для результата.
 */
class UpdateDataCallback(
    val resultFuture: SettableFuture<Unit>
) : IUpdateDataCallback.Stub() {
    /**
     * Registers this object under its AIDL descriptor, so a same-process queryLocalInterface
     * returns this object itself.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IUpdateDataCallback")
    }
}
