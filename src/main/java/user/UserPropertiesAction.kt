package user

import redux.ReduxAction

/**
 * User properties actions; Clear drops the properties held for the signed-out user.
 */
sealed interface UserPropertiesAction : ReduxAction {
    data object Clear : UserPropertiesAction
}
