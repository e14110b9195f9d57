/*
 * Lambda that serves two unrelated jobs, chosen by variant. The runtime types of captured and arg
 * must match the variant, or the casts throw ClassCastException. Variant 0 needs a
 * FitnessTrackerFeature and a builder, and any other variant needs a MutableState and a String.
 */
package app.factories7

import androidx.compose.runtime.MutableState
import app.miberio.dsl.InStateBuilderBlock

// variant 0 collects connection state changes; any other variant writes the given text into the captured state
class StateSetterLambda(private val variant: Int, private val captured: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                val feature = captured as FitnessTrackerFeature
                val builder = arg as InStateBuilderBlock<*, *, *>
                // Pairs the connection states flow with ConnectionStateChangedEffect, so that
                // effect handles each state the flow emits.
                builder.addCollectEffect(feature.middleware.observeConnectionStates(), ConnectionStateChangedEffect(feature))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<String>
                // The arg value must be a non-null String, or the cast throws before the state is
                // written.
                state.value = arg as String
                Unit
            }
        }
}
