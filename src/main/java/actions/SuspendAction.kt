package actions

/**
 * A suspending callback with one argument, run on the screen's coroutine scope (Unit where the
 * action takes nothing).
 */
typealias SuspendAction<T> = suspend (T) -> Unit
