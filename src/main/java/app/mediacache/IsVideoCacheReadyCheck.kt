/*
 * Runs the same test as IsVideoCacheReady: only Loaded user properties with SyncedWithServer
 * status give true, and every other load state gives false.
 */
package app.mediacache

import app.chat.factory.GlobalState
import profilesync.LoadState
import profilesync.ProfileSyncStatus

class IsVideoCacheReadyCheck : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return (globalState.userState.userPropertiesState as? LoadState.Loaded)?.syncStatus is ProfileSyncStatus.SyncedWithServer
    }
}
