package zennelio

import common.setExpanded
import semantics.SemanticsReceiver
import semantics.setSelected

/**
 * Marks the node not selected; the expanded state follows enabled.
 */
class DisabledSemanticsSetter(@JvmField val enabled: Boolean) : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        setExpanded(semantics, enabled)
        setSelected(semantics, false)
    }
}
