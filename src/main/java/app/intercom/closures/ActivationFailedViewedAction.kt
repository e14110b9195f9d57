/*
 * Callback that dispatches a support-clicked event, tagged with the activation-failed screen
 * source, to the given view model each time it runs.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

class ActivationFailedViewedAction(private val viewModel: ActivationFailedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(
            BraceletScreenEvent.SupportClicked(ScreenNameSource.ACTIVATION_FAILED)
        )
    }
}
