package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ExactAlarmsSuspend1 (
    private val mapper: DispatcherHolder
){
    /**
     * Dispatches Request for EXACT_ALARMS, which PermissionMapper maps to SCHEDULE_EXACT_ALARM.
     */
    suspend operator fun invoke() {
        mapper.
        actionDispatcher.
        dispatch(
            PermissionAction.
            Request(Permission.EXACT_ALARMS))
    }
}
