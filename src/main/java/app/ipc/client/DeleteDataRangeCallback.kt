/*
 * Binder callback for delete-range replies that carries a future for the caller to wait on.
 */
package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IDeleteDataRangeCallback

/**
 * Binder-колбэк удаления диапазона данных; хранит future для результата.
 */
class DeleteDataRangeCallback(
    val resultFuture: SettableFuture<Unit>
) : IDeleteDataRangeCallback.Stub() {
    /**
     * Registering the descriptor lets a queryLocalInterface in the same process return this object
     * rather than a proxy.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IDeleteDataRangeCallback")
    }
}
