package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import health.platform.aidl.e_2

/**
 * Binder-колбэк вставки данных; хранит future для результата.
 */
class InsertDataCallback(
    val resultFuture: SettableFuture<List<String>>
) : e_2() {
    init {
        // The descriptor must equal the AIDL interface name, because queryLocalInterface compares
        // it.
        attachInterface(this, "androidx.health.platform.client.service.IInsertDataCallback")
    }
}
