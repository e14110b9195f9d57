package app.purchase.trial

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes each argument it receives, together with the held constraint set, to designInfoProvider.
 */
internal class ConstraintSetBinder(
    private val constraintSet: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = constraintSet
    }


}
