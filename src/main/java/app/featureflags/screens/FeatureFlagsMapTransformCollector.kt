/*
 * Second stage of the feature flags pipeline: casts each value to FeatureFlagsState, maps it, and
 * sends the resulting view state downstream.
 */
package app.featureflags.screens

import app.featureflags.FeatureFlagsState
import kotlinx.coroutines.flow.FlowCollector

/** Turns feature flags into the screen's view state. */
class FeatureFlagsMapTransformCollector<T>(
    val downstream: FlowCollector<Any?>,
    val mapper: FeatureFlagsViewStateMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(mapper.invoke((value as FeatureFlagsState)))
    }
}
