/*
 * Semantics block that sets the node's designInfoProvider to the given Measurer2, so readers of
 * that property get the same measurer the layout measures with.
 */
package requestemail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ApplyConstraintsAction(
    val container: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = container
    }
}
