/*
 * Runs the same two steps as EnabledSemantics: it passes enabled to setExpanded on the receiver,
 * then sets selected to true.
 */
package zennelio

import common.setExpanded
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class EnabledSemanticsSetter(@JvmField val enabled: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setExpanded(semantics, enabled)
        semantics.selected = true
    }
}
