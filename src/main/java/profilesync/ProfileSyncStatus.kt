/*
 * Tracks where the profile stands against the server: synced, syncing, needing a sync, or failed
 * with the Throwable that caused the failure.
 */
package profilesync

sealed interface ProfileSyncStatus {
    data object SyncedWithServer : ProfileSyncStatus {
        override fun toString(): String {
            return "SyncedWithServer"
        }
    }

    data object Syncing : ProfileSyncStatus {
        override fun toString(): String {
            return "Syncing"
        }
    }

    data class FailedToSync(val error: Throwable) : ProfileSyncStatus {
        override fun toString(): String {
            return "FailedToSync(error=$error)"
        }
    }

    data object NeedsToSync : ProfileSyncStatus {
        override fun toString(): String {
            return "NeedsToSync"
        }
    }
}
