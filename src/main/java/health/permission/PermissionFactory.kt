/*
 * Wraps a raw permission string into a Health platform Permission by building its proto message.
 */
package health.permission

import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.PermissionProto

object PermissionFactory {
    private val FROM_STRING: (String) -> Permission = {
        Permission(PermissionProto.Permission.newBuilder().setPermission(it).build())
    }
}
