/*
 * Supplies the Health Connect SDK status as an integer code, fetched in a suspending call.
 */
package app.cache.factory2

internal interface HealthConnectStatusProvider {
    suspend fun fetchStatus(): Int
}
