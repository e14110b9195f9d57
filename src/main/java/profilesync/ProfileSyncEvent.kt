/*
 * User actions that manage the queued profile update: add a request with optional LocalFields, run
 * the queued updates, or clear them.
 */
package profilesync

import user.request.UpdateUserRequest

sealed class ProfileSyncEvent : UserAction() {
    /**
     * localFields defaults to an empty LocalFields, which leaves every local value null.
     */
    data class AddPendingUpdate(
        val updateRequest: UpdateUserRequest,
        val localFields: PendingUpdatesState.LocalFields = PendingUpdatesState.LocalFields(),
    ) : ProfileSyncEvent()

    data object ExecutePendingUpdates : ProfileSyncEvent() {
        override fun toString(): String = "ExecutePendingUpdates"
    }

    data object ClearPendingUpdates : ProfileSyncEvent() {
        override fun toString(): String = "ClearPendingUpdates"
    }
}
