/*
 * Redux action with the switch's new value and whether an info dialog is needed.
 */
package app.profile.redux

import redux.ReduxAction

data class TrackCycleSwitchChanged(
    val newValue: Boolean,
    val isInfoDialogNeeded: Boolean
) : ReduxAction
