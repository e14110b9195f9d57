/*
 * Semantics block that stores the given Measurer2 as the receiver's designInfoProvider each time
 * it is invoked on a semantics receiver.
 */
package app.dortetro

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class ApplyConfigLambda(
    val config: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = config
    }
}
