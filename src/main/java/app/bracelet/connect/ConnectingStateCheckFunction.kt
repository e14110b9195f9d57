/*
 * Handles back on the search-and-connect screen for a bound SearchAndConnectViewModel. It reads
 * the current connection state once and uses it to choose which action to dispatch.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.asStateFlow

class ConnectingStateCheckFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as SearchAndConnectViewModel
        // In FailedToConnect the failure screen is closed. In any other state, such as
        // SearchingState, a back-click event with a null argument is sent instead.
        if (viewModel.mutableState.asStateFlow().value is ConnectionState2.FailedToConnect) {
            viewModel.dispatchAction(BraceletsScreenAction.CloseConnectionFailedScreen)
        } else {
            viewModel.dispatchAction(BraceletScreenEvent.BackClicked(null))
        }
    }
}
