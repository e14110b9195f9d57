/*
 * Acts as a semantics lambda: when invoked on a receiver, it stores the given constraintSet as
 * that receiver's designInfoProvider.
 */
package app.carousel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintApplyAction(
    val constraintSet: Measurer2,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = constraintSet
    }
}
