/*
 * A semantics block that passes enabled to setExpanded and then marks the node as selected, unlike
 * DisabledSemantics.
 */
package zennelio

import common.setExpanded
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class EnabledSemantics(@JvmField val enabled: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setExpanded(semantics, enabled)
        semantics.selected = true
    }
}
