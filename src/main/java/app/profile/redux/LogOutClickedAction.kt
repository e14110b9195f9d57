/*
 * Singleton Redux action; ProfileEffects handles it inline with setProfileSection on the current
 * user properties.
 */
package app.profile.redux

import redux.ReduxAction

object LogOutClickedAction : ReduxAction {
    override fun equals(other: Any?): Boolean = other is LogOutClickedAction

    override fun hashCode(): Int = -1671971053

    override fun toString(): String = "LogOutClicked"
}
