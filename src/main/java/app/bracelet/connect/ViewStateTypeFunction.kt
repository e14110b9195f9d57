/*
 * Callable reference bound to a SearchAndConnectViewModel. It reports which view state of the
 * search-and-connect screen was shown by putting the given type into a screen-viewed event.
 */
package app.bracelet.connect

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewStateTypeFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (ViewStateType) -> Unit {
    override fun invoke(viewStateType: ViewStateType) {
        val viewModel = this.receiver as SearchAndConnectViewModel
        viewModel.dispatchAction(BraceletScreenEvent.ScreenStateSearchAndConnectViewed(viewStateType))
    }
}
