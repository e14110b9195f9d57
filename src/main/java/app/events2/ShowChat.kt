package app.events2

import redux.ReduxAction

/** Opens the Intercom messenger. */
data object ShowChat : ReduxAction
