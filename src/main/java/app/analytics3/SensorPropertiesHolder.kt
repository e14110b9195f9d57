/*
 * Exposes one shared function that builds SensorProperties from availability and step tracker
 * state by calling sensorPropertiesOf with its arguments swapped.
 */
package app.analytics3

import healthmetrics.steps.state.StepTrackerState
import stepTracker.availability.AvailabilityState

object SensorPropertiesHolder {
    val switchingFunction: (AvailabilityState, StepTrackerState) -> SensorProperties =
        { availability, tracker -> sensorPropertiesOf(tracker, availability) }
}
