package app.calorie.feedback

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds the flag so the same value is applied each time this receiver's semantics are built.
 */
class SemanticsEnabledLambda(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        o4.j0_2.k(receiver, enabled)
    }
}
