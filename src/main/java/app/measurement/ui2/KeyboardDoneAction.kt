/*
 * Handles the keyboard's Done action by hiding the software keyboard, when a controller exists,
 * and then clearing focus. MeasurementField remembers one instance and rebuilds it when either
 * argument changes.
 */
package app.measurement.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneAction(
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val focusManager: FocusManager?,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        keyboardController?.hide()
        // focusManager must be non-null here or the !! throws.
        focusManager!!.clearFocus(false)
    }
}
