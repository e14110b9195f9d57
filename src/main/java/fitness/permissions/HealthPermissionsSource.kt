/*
 * Declares suspend calls to fetch status, check and request health permissions, each returning
 * Any.
 */
package fitness.permissions


internal interface HealthPermissionsSource {
    suspend fun fetchStatus(): Any
    suspend fun checkPermissions(): Any
    suspend fun requestPermissions(): Any
}
