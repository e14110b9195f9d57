/*
 * Binder callback for read-range replies whose future receives a single s1_2 result.
 */
package app.ipc.client

import androidx.health.platform.client.proto.s1_2
import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IReadDataRangeCallback

/**
 * Binder-колбэк чтения диапазона данных; хранит future для результата.
 */
class ReadDataRangeCallback(
    val resultFuture: SettableFuture<s1_2>
) : IReadDataRangeCallback.Stub() {
    /**
     * Registers this object under the IReadDataRangeCallback descriptor, so callers in the same
     * process get it back without a proxy.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IReadDataRangeCallback")
    }
}
