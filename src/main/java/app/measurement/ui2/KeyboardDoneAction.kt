package app.measurement.ui2

import app.ui.interop.v2_2
import h4.s3_2
import p3.q_2

class KeyboardDoneAction(
    @JvmField val keyboardController: s3_2?,
    @JvmField val focusManager: q_2?,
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
