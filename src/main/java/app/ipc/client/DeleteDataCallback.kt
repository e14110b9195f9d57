package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import health.platform.aidl.a_2

/**
 * Binder-колбэк удаления данных; хранит future для результата.
 */
class DeleteDataCallback(
    val resultFuture: SettableFuture<Unit>
) : a_2() {
    init {
        // The descriptor must match the AIDL interface name exactly, because queryLocalInterface
        // compares it.
        attachInterface(this, "androidx.health.platform.client.service.IDeleteDataCallback")
    }
}
