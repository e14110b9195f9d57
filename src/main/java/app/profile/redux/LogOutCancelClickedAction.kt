/*
 * Singleton Redux action that ProfileEffects routes to a ProfileCompleteEffect handler under the
 * CANCEL_PREVIOUS policy.
 */
package app.profile.redux

import redux.ReduxAction

object LogOutCancelClickedAction : ReduxAction {
    override fun equals(other: Any?): Boolean = other is LogOutCancelClickedAction

    override fun hashCode(): Int = 1348069945

    override fun toString(): String = "LogOutCancelClicked"
}
