/*
 * Wraps a SharedFlow of TrackingSystemState values for consumers to collect.
 */
package app.di.provider2

import kotlinx.coroutines.flow.SharedFlow

data class TrackingSystemStateAccessor(
    val stateFlow: SharedFlow<TrackingSystemState>,
)
