/*
 * Marker type for the actions reducePurchaseFlow accepts; it declares no members.
 */
package purchase.flow

import redux.ReduxAction

sealed interface PurchaseAction : ReduxAction
