/*
 * Callable bound to a SearchAndConnectViewModel. It turns a screen name source into a
 * support-clicked screen event and dispatches it, passing the source through unchanged.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import kotlin.jvm.internal.FunctionReferenceImpl

class ScreenNameSourceFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (ScreenNameSource) -> Unit {
    override fun invoke(source: ScreenNameSource) {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(BraceletScreenEvent.SupportClicked(source))
    }
}
