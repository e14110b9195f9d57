/*
 * Declares one suspend call that requests health permissions and returns an untyped result.
 */
package fitness.permissions

interface PermissionsRequester {
    suspend fun requestHealthPermissions(): Any
}
