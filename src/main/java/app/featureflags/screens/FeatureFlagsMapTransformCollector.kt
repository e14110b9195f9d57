package app.featureflags.screens

import flags.FeatureFlagsState
import qg2.h_2

/** Turns feature flags into the screen's view state. */
class FeatureFlagsMapTransformCollector<T>(
    val downstream: h_2<Any?>,
    val mapper: FeatureFlagsViewStateMapper
) : h_2<T> {
    /**
     * Expects the FeatureFlagsState from the previous stage; any other value fails the cast.
     */
    override suspend fun emit(value: T) {
        downstream.emit(mapper.invoke((value as FeatureFlagsState)))
    }
}
