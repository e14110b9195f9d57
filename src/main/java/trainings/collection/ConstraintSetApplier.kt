/*
 * Semantics block that registers the given Measurer as the node's design-info provider, exposing
 * the layout's constraint information through semantics.
 */
package trainings.collection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintSetApplier(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider(measurer)
    }
}
