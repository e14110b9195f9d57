/*
 * Payload-free Redux action; ProfileWorkoutRemindersEffect answers it by opening the profile
 * section.
 */
package app.profile.redux

import redux.ReduxAction

data object ChangeAvatarClicked : ReduxAction {
    override fun toString(): String = "ChangeAvatarClicked"
}
