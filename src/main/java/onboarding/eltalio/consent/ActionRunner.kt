/*
 * Runs one of two actions, chosen by kind, on a target that is stored untyped. Kind 0 treats the
 * target as a boolean state and clears it. Any other kind reads LocalIndication from the target
 * node and requires an IndicationNodeFactory. It stores that factory in A, and only when a
 * different, non-null factory was already there does it drop C and call A2.
 */
package onboarding.eltalio.consent

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf

// Either resets a boolean state to false or refreshes the indication of a clickable node.
class ActionRunner(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The cast is unchecked for the Boolean type argument, so only the MutableState part
            // is verified at runtime.
            0 -> {
                // target expected to be a MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val ms = target as MutableState<Boolean>
                ms.value = false
            }
            else -> {
                val node = target as r1.c_2
                val indication = node.currentValueOf(LocalIndication)
                // A plain Indication is reported through w1.e_2.a, and the cast to
                // IndicationNodeFactory a few lines below still requires a factory.
                if (indication !is IndicationNodeFactory) {
                    w1.e_2.a(
                        "clickable only supports IndicationNodeFactory instances provided to " +
                            "LocalIndication, but Indication was provided instead. Either migrate the " +
                            "Indication implementation to implement IndicationNodeFactory, or use the " +
                            "other clickable overload that takes an Indication parameter, and explicitly" +
                            " pass LocalIndication.current there. The Indication instance provided here" +
                            " was: " + indication
                    )
                }
                val previous = node.A
                val current = indication as IndicationNodeFactory
                node.A = current
                // The first assignment, where previous is null, only records the factory, and an
                // equal factory (by equals) changes nothing further.
                if (previous != null && current != previous) {
                    val indicationNode: DelegatableNode? = node.C
                    // When C is null and K is true, the new factory is stored but C and A2 are
                    // left untouched.
                    if (indicationNode != null || !node.K) {
                        if (indicationNode != null) {
                            node.r2(indicationNode)
                        }
                        node.C = null
                        node.A2()
                    }
                }
            }
        }
    }
}
