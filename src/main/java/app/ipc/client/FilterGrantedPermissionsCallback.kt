package app.ipc.client

import androidx.health.platform.client.proto.e1_2
import com.google.common.util.concurrent.SettableFuture
import health.platform.aidl.c_2

/**
 * Binder-колбэк фильтрации выданных разрешений; хранит future для результата.
 */
class FilterGrantedPermissionsCallback(
    val resultFuture: SettableFuture<Set<e1_2>>
) : c_2() {
    init {
        // The descriptor must match the AIDL interface name character for character, because
        // queryLocalInterface compares it.
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback")
    }
}
