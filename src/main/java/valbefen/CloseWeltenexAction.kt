package valbefen

import redux.ReduxAction

/** Sent by the Weltenex middleware for a Weltenex deep link of no known source (written from its caller). */
data object CloseWeltenexAction : ReduxAction
