/*
 * Runs the request button's action flow by calling its suspend action.
 */
package app.personaldata.ui2

import actions.ActionFlow

internal suspend fun RequestButtonContinuation(action: ActionFlow<suspend () -> Unit>) {
    action.action()
}
