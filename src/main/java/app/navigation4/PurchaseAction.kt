package app.navigation4

import app.miberio.ReduxAction

/**
 * Sealed: implementations must live in this module and package.
 */
sealed interface PurchaseAction : ReduxAction
