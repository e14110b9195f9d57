/*
 * Holds whether the step counter and step detector count as supported.
 */
package app.analytics3

data class SensorProperties(
    val isStepCounterSupported: Boolean,
    val isStepDetectorSupported: Boolean
)
