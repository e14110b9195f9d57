/*
 * For kind 0, it casts the argument to a semantics receiver and sets selected to false; any other
 * kind does nothing. Either way it returns Unit.
 */
package zennelio

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SwitchHandler(@JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {

            0 -> {
                val semantics1 = p1 as SemanticsPropertyReceiver
                semantics1.selected = false
            }

            else -> {
            }

        }
        return Unit
    }
}
