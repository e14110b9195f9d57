package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import health.platform.aidl.b_2

/**
 * Binder-колбэк удаления диапазона данных; хранит future для результата.
 */
class DeleteDataRangeCallback(
    val resultFuture: SettableFuture<Unit>
) : b_2() {
    init {
        // The descriptor must equal the AIDL interface name, because queryLocalInterface compares
        // it.
        attachInterface(this, "androidx.health.platform.client.service.IDeleteDataRangeCallback")
    }
}
