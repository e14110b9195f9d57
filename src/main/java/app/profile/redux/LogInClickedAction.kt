/*
 * Singleton Redux action that ProfileEffects answers inline by calling refreshProfile on the
 * profile handler.
 */
package app.profile.redux

import redux.ReduxAction

object LogInClickedAction : ReduxAction {
    override fun equals(other: Any?): Boolean = other is LogInClickedAction

    override fun hashCode(): Int = 1717817832

    override fun toString(): String = "LogInClicked"
}
