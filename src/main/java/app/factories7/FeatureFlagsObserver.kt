/*
 * Builder block that hands the feature flags selector, the name featureFlagsChanged and a
 * FeatureFlagsChangedHandler to the InStateBuilderBlock it receives, then returns Unit.
 */
package app.factories7

import app.miberio.dsl.InStateBuilderBlock

class FeatureFlagsObserver(private val handler: FitnessTrackerFeature) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as InStateBuilderBlock<*, *, *>
        builder.invoke(
            DeviceStateSelectorLambda(),
            "featureFlagsChanged",
            FeatureFlagsChangedHandler(handler)
        )
        return Unit
    }
}
