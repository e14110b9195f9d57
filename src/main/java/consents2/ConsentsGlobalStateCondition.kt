/*
 * Predicate on the global state that is true only when no consents are held yet and user
 * properties are Loaded.
 */
package consents2

import app.chat.factory.GlobalState
import profilesync.LoadState

public class ConsentsGlobalStateCondition : (GlobalState) -> Boolean {
    public override fun invoke(globalState: GlobalState): Boolean =
        globalState.consentsState.consents.isEmpty() && globalState.userState.userPropertiesState is LoadState.Loaded
}
