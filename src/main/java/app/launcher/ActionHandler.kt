package app.launcher

/**
 * A click handler that takes nothing (written from its callers: the firmware update panel's file
 * rows invoke it; chat's MessageSyncCallback carries one).
 */
fun interface ActionHandler {
    operator fun invoke()
}
