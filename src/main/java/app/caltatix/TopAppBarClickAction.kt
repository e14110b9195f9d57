package app.caltatix

import app.core.ActionFlow

/**
 * Suspends in the caller's coroutine until clicks.action() returns.
 */
internal suspend fun TopAppBarClickAction(clicks: ActionFlow<suspend () -> Unit>) {
  clicks.action()
}
