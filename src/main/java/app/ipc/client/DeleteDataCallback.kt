/*
 * Binder callback for delete-data replies that carries a future for the caller to wait on.
 */
package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IDeleteDataCallback

/**
 * Binder-колбэк удаления данных; хранит future для результата.
 */
class DeleteDataCallback(
    val resultFuture: SettableFuture<Unit>
) : IDeleteDataCallback.Stub() {
    /**
     * Registers this object under its AIDL descriptor, so a same-process queryLocalInterface
     * returns this object itself.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IDeleteDataCallback")
    }
}
