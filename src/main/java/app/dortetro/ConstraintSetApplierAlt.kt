package app.dortetro

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConstraintSetApplierAlt(
    private val constraintSet: androidx.constraintlayout.compose.c0_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.g0_2.a(receiver, constraintSet)
    }
}
