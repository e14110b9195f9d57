package onboarding.congratulations

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Lambda, die den Semantik-Empfänger zusammen mit dem Scope an designInfoProvider übergibt
 */
class ApplyConstraintsAction(
    val constraintScope: androidx.constraintlayout.compose.Measurer2
) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    /**
     * The scope is fixed at construction and reused for every receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
               receiver.designInfoProvider = constraintScope
            }
}
