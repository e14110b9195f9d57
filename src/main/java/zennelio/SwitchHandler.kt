package zennelio

import semantics.SemanticsReceiver
import semantics.setSelected

/**
 * Only kind 0 acts, by clearing selected on p1; other kinds just return Unit.
 */
class SwitchHandler(@JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {

            0 -> {
                val semantics1 = p1 as SemanticsReceiver
                setSelected(semantics1, false)
            }

            else -> {
            }

        }
        return Unit
    }
}
