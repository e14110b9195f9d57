/*
 * Dispatches a request action for the activity recognition permission through the mapper's action
 * dispatcher when invoked.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreatePhysicalActivityViewStateLambda1(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.Request(Permission.ACTIVITY_RECOGNITION))
    }
}
