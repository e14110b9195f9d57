/*
 * Semantics block that marks a node as selected or not, taken straight from enabled.
 */
package app.calorie.feedback

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SemanticsEnabledLambda(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = enabled
    }
}
