/*
 * Redux action with no fields, used as one shared instance.
 */
package app.profile.redux

import redux.ReduxAction

data object CancelClicked : ReduxAction
