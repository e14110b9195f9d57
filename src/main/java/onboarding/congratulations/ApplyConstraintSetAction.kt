package onboarding.congratulations

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ApplyConstraintSetAction(
    private val containerForge: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Binds containerForge so the designInfoProvider setter can be used as a one-argument function.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = containerForge
    }
}
