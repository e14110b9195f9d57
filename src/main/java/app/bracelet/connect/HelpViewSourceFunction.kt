/*
 * Callable reference bound to a SearchAndConnectViewModel. It puts the given help view source into
 * a help-button-clicked screen event and dispatches it.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import kotlin.jvm.internal.FunctionReferenceImpl

class HelpViewSourceFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (HelpViewSource) -> Unit {
    override fun invoke(helpViewSource: HelpViewSource) {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(BraceletScreenEvent.HelpButtonClicked(helpViewSource))
    }
}
