/*
 * Returns true only while GlobalState's permissionsState is the PermissionState.Initial variant.
 */
package permissions

import app.chat.factory.GlobalState

internal class HasPendingRequestPredicate :
    Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.permissionsState is PermissionState.Initial
}
