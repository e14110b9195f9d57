/*
 * A no-argument callback that sends the close-help-screen event to the view model.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent

class ClearErrorAction(private val viewModel: ActivationImpossibleViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.dispatchAction(BraceletScreenEvent.CloseHelpScreenClicked)
  }
}
