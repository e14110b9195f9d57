package health.permission

import androidx.health.platform.client.permission.Permission

/**
 * Reads the permission string back out of a Permission's proto.
 */
object PermissionProtoExtractor {
    private val TO_PROTO: Permission.() -> String = { proto.permission }
}
