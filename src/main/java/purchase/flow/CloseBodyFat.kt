package purchase.flow

import redux.ReduxAction

/**
 * The body fat offer was closed. Written from its registration alone: nothing dispatches it yet.
 */
data object CloseBodyFat : ReduxAction
