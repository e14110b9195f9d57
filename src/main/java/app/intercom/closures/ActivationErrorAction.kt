/*
 * Callback that reports the activation-failed screen as viewed, carrying the given error type
 * inside the dispatched event.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType

class ActivationErrorAction(private val viewModel: ActivationFailedViewModel) : (ActivationErrorType) -> Unit {
    override fun invoke(error: ActivationErrorType) {
        viewModel.dispatchAction(
            BraceletScreenEvent.ActivationFailedScreenViewed(error)
        )
    }
}
