package zennelio

import common.setExpanded
import semantics.SemanticsReceiver
import semantics.setSelected

/**
 * Same effect as EnabledSemantics: expanded follows enabled, and selected is true.
 */
class EnabledSemanticsSetter(@JvmField val enabled: Boolean) : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        setExpanded(semantics, enabled)
        setSelected(semantics, true)
    }
}
