package app.measurement.ui2

import app.ui.interop.v2_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneAction(
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val focusManager: FocusManager?,
) : Function1<v2_2, Unit> {
    /**
     * Hides the keyboard only if a controller exists. focusManager must be non-null, or this
     * throws.
     */
    override fun invoke(keyboardActions: v2_2) {
        keyboardController?.b()
        focusManager!!.x(false)
    }
}
