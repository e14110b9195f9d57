/*
 * Declares three suspend callbacks with no arguments, for sync success, failure and completion.
 */
package health.sync

interface SyncResultCallbacks {
    suspend fun onSyncSuccess()
    suspend fun onSyncFailure()
    suspend fun onSyncCompletion()
}
