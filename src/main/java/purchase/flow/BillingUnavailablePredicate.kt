/*
 * True once the user properties state is LoadState.Loaded, whatever the billing state is.
 */
package purchase.flow

import app.chat.factory.GlobalState
import profilesync.LoadState

class BillingUnavailablePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState is LoadState.Loaded
}
