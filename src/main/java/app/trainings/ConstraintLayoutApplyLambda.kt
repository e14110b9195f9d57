/*
 * Semantics block that sets a Measurer2 as the layout's designInfoProvider, so design tooling can
 * query constraint information through semantics.
 */
package app.trainings

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ConstraintLayoutApplyLambda(
    private val constraintSet: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = constraintSet
    }
}
