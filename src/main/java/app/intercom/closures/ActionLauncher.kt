/*
 * Wraps one of two view-model actions as a no-argument callback. The branch is chosen by an
 * integer kind that is fixed when the object is built.
 */
package app.intercom.closures

import androidx.lifecycle.viewModelScope
import analytics.bracelet.BraceletsScreenAction
import kotlinx.coroutines.launch
import app.myprogress.AddMeasurementsClickCoroutine
import app.myprogress.MyProgressViewModel

class ActionLauncher(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    // kind 0 closes the activation error screen, any other kind starts the add-measurements coroutine
    override fun invoke() {
        when (kind) {
            // The receiver is cast to the type its kind expects. Pairing kind 0 with anything but
            // an ActivationFailedViewModel, or any other kind with anything but a
            // MyProgressViewModel, throws ClassCastException on invoke.
            0 -> (receiver as ActivationFailedViewModel).dispatchAction(BraceletsScreenAction.CloseActivationErrorScreen)
            else -> (receiver as MyProgressViewModel).apply {
                // Here this@apply is the MyProgressViewModel, not the scope. The coroutine runs in
                // viewModelScope, so it is cancelled together with the view model.
                with(viewModelScope) { launch(block = AddMeasurementsClickCoroutine(this@apply)) }
            }
        }
    }
}
