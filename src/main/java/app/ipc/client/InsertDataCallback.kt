/*
 * Binder callback whose future receives a list of strings when data is inserted.
 */
package app.ipc.client

import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IInsertDataCallback

/**
 * Binder-колбэк вставки данных; хранит future для результата.
 */
class InsertDataCallback(
    val resultFuture: SettableFuture<List<String>>
) : IInsertDataCallback.Stub() {
    /**
     * Registers the IInsertDataCallback descriptor so that a queryLocalInterface call in the same
     * process returns this object.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IInsertDataCallback")
    }
}
