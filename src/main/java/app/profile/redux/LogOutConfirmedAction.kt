/*
 * Singleton Redux action that ProfileEffects hands to LogOutCancelClickedEffects, which saves the
 * profile properties section.
 */
package app.profile.redux

import redux.ReduxAction

object LogOutConfirmedAction : ReduxAction {
    override fun equals(other: Any?): Boolean = other is LogOutConfirmedAction

    override fun hashCode(): Int = 714041163

    override fun toString(): String = "LogOutConfirmed"
}
