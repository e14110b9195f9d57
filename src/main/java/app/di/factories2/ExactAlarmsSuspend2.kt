/*
 * Dispatches a Cancel action for EXACT_ALARMS through the dispatcher held by the given
 * DispatcherHolder when invoked.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ExactAlarmsSuspend2(
    private val mapper: DispatcherHolder
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            PermissionAction.Cancel(
                Permission.EXACT_ALARMS
            )
        )
    }
}
