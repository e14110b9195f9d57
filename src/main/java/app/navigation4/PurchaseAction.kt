/*
 * Sealed marker that groups purchase-flow actions under the redux action type.
 */
package app.navigation4

import redux.ReduxAction

sealed interface PurchaseAction : ReduxAction
