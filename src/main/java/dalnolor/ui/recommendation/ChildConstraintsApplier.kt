/*
 * Serves as a semantics block that stores a measurer as the design info provider, so anything
 * reading the semantics can reach the constraint layout's design information.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalnolor.ui.recommendation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as design info in the semantics.
 */
internal class ChildConstraintsApplier(
    private val constraints: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = constraints
    }
}
