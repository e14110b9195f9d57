package app.permission.task

/**
 * Created for a [PermissionRequest] and its current [PermissionChainTask]; keeps no state of its own.
 */
class PermissionChainStarter(
    /**
     * Current PermissionRequest [PermissionRequest]
     */
    pb: PermissionRequest,
    /**
     * Current PermissionChainTask [PermissionChainTask]
     */
    chainTask: PermissionChainTask
)
