/*
 * A semantics block as an object: it sets the receiver's selected property to the stored enabled
 * flag.
 */
package app.upsell2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SemanticsEnabledApplier(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.selected = enabled
    }
}
