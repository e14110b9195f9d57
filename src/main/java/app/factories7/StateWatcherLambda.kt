/*
 * Lambda that serves two unrelated jobs, chosen by variant. The runtime types of captured and arg
 * must match the variant, or the casts throw ClassCastException. Variant 0 needs a
 * FitnessTrackerFeature and a builder, and any other variant needs a Placeable and a
 * PlacementScope.
 */
package app.factories7

import androidx.compose.ui.layout.Placeable
import app.miberio.dsl.InStateBuilderBlock

// variant 0 collects bond status changes; any other variant places the captured placeable at the origin
class StateWatcherLambda(private val variant: Int, private val captured: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                val feature = captured as FitnessTrackerFeature
                val builder = arg as InStateBuilderBlock<*, *, *>
                // Pairs the bond status flow with BondStateChangedEffect, so that effect handles
                // each status the flow emits.
                builder.addCollectEffect(feature.middleware.observeBondStatus(), BondStateChangedEffect(feature))
                Unit
            }
            else -> {
                val placeable = captured as Placeable
                with(arg as Placeable.PlacementScope) {
                    // The place call is only available inside a PlacementScope, which is why arg
                    // is cast to one and used as the receiver.
                    placeable.place(0, 0)
                }
                Unit
            }
        }
}
