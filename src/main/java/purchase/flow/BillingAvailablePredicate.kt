/*
 * True only while the user properties state is still LoadState.Initial, before the profile has
 * loaded.
 */
package purchase.flow

import app.chat.factory.GlobalState
import profilesync.LoadState

class BillingAvailablePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState is LoadState.Initial
}
