/*
 * Callable reference bound to a SearchAndConnectViewModel. It takes no arguments and dispatches
 * the close-help-screen clicked event.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelNoArgFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(BraceletScreenEvent.CloseHelpScreenClicked)
    }
}
