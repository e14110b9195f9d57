/*
 * A field-less singleton action whose toString returns its own name.
 */
package app.collections

import redux.ReduxAction

/** Logging out finished. */
data object LogoutCompleted : ReduxAction {
    override fun toString(): String = "LogoutCompleted"
}
