/*
 * Holds the user's load progress: Initial before loading, Loaded with the user and its sync
 * status, or NotAvailable.
 */
package profilesync

import user.User2 as User

sealed class LoadState {
    data object Initial : LoadState()

    data class Loaded(
        val user: User,
        val syncStatus: ProfileSyncStatus,
        val pendingUserPropertiesUpdate: PendingUpdatesState,
    ) : LoadState() {
        /**
         * Lets callers omit pending updates, which then default to PendingUpdatesState.Empty.
         */
        constructor(user: User, syncStatus: ProfileSyncStatus) : this(
            user,
            syncStatus,
            PendingUpdatesState.Empty
        )
    }

    data object NotAvailable : LoadState()

    /** The loaded state, or null while nothing is loaded. */
    fun getLoadedOrNull(): Loaded? = this as? Loaded
}
