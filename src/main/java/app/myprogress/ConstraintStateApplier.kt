/*
 * A semantics block: when it is invoked on a node's semantics receiver, it sets that receiver's
 * designInfoProvider to the measurer it was built with.
 */
package app.myprogress

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class ConstraintStateApplier(
    private val measurer: Measurer2,
) : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = measurer
    }
}
