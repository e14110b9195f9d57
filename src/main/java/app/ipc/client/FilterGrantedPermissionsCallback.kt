/*
 * Binder callback that carries a future which receives the set of granted permissions, given as
 * e1_2 values.
 */
package app.ipc.client

import androidx.health.platform.client.proto.e1_2
import com.google.common.util.concurrent.SettableFuture
import androidx.health.platform.client.service.IFilterGrantedPermissionsCallback

/**
 * Binder-колбэк фильтрации выданных разрешений; хранит future для результата.
 */
class FilterGrantedPermissionsCallback(
    val resultFuture: SettableFuture<Set<e1_2>>
) : IFilterGrantedPermissionsCallback.Stub() {
    /**
     * Binds this object to the IFilterGrantedPermissionsCallback descriptor, so a same-process
     * queryLocalInterface returns it directly.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback")
    }
}
