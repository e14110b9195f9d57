/*
 * Runs the given click flow's action, suspending until it returns.
 */
package app.caltatix

import actions.ActionFlow

internal suspend fun TopAppBarSecondaryAction(clicks: ActionFlow<suspend () -> Unit>) {
  clicks.action()
}
