/*
 * Selector that is true when PurchaseStateFilters.isB2bState accepts the user's properties state.
 */
package app.factories7

import app.chat.factory.GlobalState
import profilesync.PurchaseStateFilters

class ConnectionSelectorLambda : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = PurchaseStateFilters.isB2bState(
        state.userState.userPropertiesState
    )
}
