/*
 * Suspending callable that hands a notification-permission result to the mapper's dispatcher as a
 * ShouldShowRationaleSelfPermission home action, passing the Boolean through unchanged as
 * isGranted.
 */
package app.challenges.state

import app.home.actions.HomeAction

class NotificationPermissionSuspend(private val mapper: TortaTiaListViewStateMapper) {

    suspend operator fun invoke(notificationGranted: Boolean) {
        mapper.actionDispatcher.dispatch(
            HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(
                isGranted = notificationGranted
            )
        )
    }

}
