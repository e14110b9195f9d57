package fitness.permissions

import java.io.Serializable

/**
 * All results are untyped, so callers must cast them to the type they expect.
 */
internal interface HealthPermissionsSource {
    suspend fun fetchStatus(): Serializable
    suspend fun checkPermissions(): Any
    suspend fun requestPermissions(): Any
}
