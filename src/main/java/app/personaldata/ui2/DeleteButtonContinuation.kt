/*
 * Runs the delete button's action flow by calling its suspend action.
 */
package app.personaldata.ui2

import actions.ActionFlow

internal suspend fun DeleteButtonContinuation(action: ActionFlow<suspend () -> Unit>) {
    action.action()
}
