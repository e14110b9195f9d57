/*
 * Tracks whether the remote flag fetch is pending, failed or done.
 */
package app.featureflags

sealed class RemoteFlagsStatus {
    data object Initial : RemoteFlagsStatus()

    data class FailedToLoad(val error: Throwable) : RemoteFlagsStatus()

    data object Loaded : RemoteFlagsStatus()
}
