package app.ipc.client

import com.google.common.util.concurrent.u_2
import health.platform.aidl.b_2

/**
 * Binder-колбэк удаления диапазона данных; хранит future для результата.
 */
class DeleteDataRangeCallback(
    val resultFuture: u_2<Unit>
) : b_2() {
    init {
        // The descriptor must equal the AIDL interface name, because queryLocalInterface compares
        // it.
        attachInterface(this, "androidx.health.platform.client.service.IDeleteDataRangeCallback")
    }
}
