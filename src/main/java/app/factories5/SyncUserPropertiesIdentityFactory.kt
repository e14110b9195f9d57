/*
 * Builds the sync handler's identity from global state: the current connection flag plus the
 * pending request, which is taken only when user properties are Loaded and hold a Pending update.
 */
package app.factories5

import app.chat.factory.GlobalState
import connectivity.isConnected
import profilesync.LoadState
import profilesync.PendingUpdatesState

object SyncUserPropertiesIdentityFactory : (GlobalState) -> SyncUserPropertiesIdentity {

    override fun invoke(globalState: GlobalState): SyncUserPropertiesIdentity {
        val isConnected = globalState.connectionState.isConnected

        // Any other load state, or an update that is not Pending, yields null, so the identity
        // then carries no request.
        val pendingUpdate = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.pendingUserPropertiesUpdate
            .let { it as? PendingUpdatesState.Pending }
            ?.request

        return SyncUserPropertiesIdentity(
            isConnectionAvailable = isConnected,
            updateUserRequest = pendingUpdate
        )
    }

}
