package onboarding.congratulations

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Lambda, die den Semantik-Empfänger zusammen mit dem Scope an g0_2.a übergibt
 */
class ApplyConstraintsAction(
    val constraintScope: androidx.constraintlayout.compose.c0_2
) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    /**
     * The scope is fixed at construction and reused for every receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
               androidx.constraintlayout.compose.g0_2.a(receiver, constraintScope)
            }
}
