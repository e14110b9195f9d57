/*
 * Stateless singleton that PopupContentHost remembers as its semantics block, so the same instance
 * is reused on every recomposition.
 */
package app.popup

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ResetStateAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.f(SemanticsProperties.w, Unit)
    }
}
