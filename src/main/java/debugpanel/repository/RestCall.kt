/*
 * Declares a suspending check that an internal resource request succeeds.
 */
package debugpanel.repository

interface RestCall {
    suspend fun isInternalResourceRequestSuccessful(): Boolean
}
