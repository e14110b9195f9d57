/*
 * Dispatches ShouldShowRationaleSelfPermission through the mapper's actionDispatcher, passing
 * isShowRationale unchanged as the action's isGranted value.
 */
package nortetix.screens

import app.home.actions.HomeAction

internal suspend fun LoadedProgramWorkoutsCollector(
    isShowRationale: Boolean,
    mapper: NorteTixViewStateMapper,
) {
    with(receiver = mapper) {
        actionDispatcher.dispatch(
            action = HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(
                isGranted = isShowRationale
            )
        )
    }
}
