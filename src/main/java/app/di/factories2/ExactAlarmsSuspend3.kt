/*
 * Dispatches a Close action for EXACT_ALARMS through the DispatcherHolder's dispatcher; invoke
 * suspends, so it must run in a coroutine.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ExactAlarmsSuspend3(
    private val mapper: DispatcherHolder
){
    suspend operator fun invoke() {
        mapper
            .actionDispatcher
            .dispatch(
                PermissionAction.
                Close(Permission.EXACT_ALARMS))
    }
}
