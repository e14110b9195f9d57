/*
 * A no-argument callback that sends a support-clicked event, tagged with the activation-impossible
 * screen, to the view model.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

class ActivationImpossibleAction(private val viewModel: ActivationImpossibleViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.dispatchAction(BraceletScreenEvent.SupportClicked(ScreenNameSource.ACTIVATION_IMPOSSIBLE))
  }
}
