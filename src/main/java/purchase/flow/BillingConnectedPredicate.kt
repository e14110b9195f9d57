/*
 * True when isB2bState() holds for the user properties state; this decides when the on-authorize
 * load runs.
 */
package purchase.flow

import app.chat.factory.GlobalState
import profilesync.isB2bState

class BillingConnectedPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState.isB2bState()
}
