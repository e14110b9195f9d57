/*
 * Semantics block that passes its receiver, together with the Measurer2 given at construction, to
 * g0_2.a each time it is invoked.
 */
package app.dortetro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2

class ConstraintSetApplier(
    private val constraintSet: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.g0_2.a(receiver, constraintSet)
    }
}
