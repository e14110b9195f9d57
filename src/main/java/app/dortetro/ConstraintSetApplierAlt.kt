/*
 * Same forwarding as ConstraintSetApplier: on every invocation the receiver and the held Measurer2
 * are handed to g0_2.a.
 */
package app.dortetro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2

class ConstraintSetApplierAlt(
    private val constraintSet: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.g0_2.a(receiver, constraintSet)
    }
}
