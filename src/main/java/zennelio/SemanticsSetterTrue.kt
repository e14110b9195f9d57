package zennelio

import semantics.SemanticsReceiver
import semantics.setSelected

/**
 * Sets only selected to true and leaves the expanded state untouched.
 */
class SemanticsSetterTrue : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        setSelected(semantics, true)
    }
}
