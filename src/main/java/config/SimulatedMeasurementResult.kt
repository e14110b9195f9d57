/*
 * Holds a preset measurement value that is Unit or null.
 */
package config

data class SimulatedMeasurementResult(val result: Unit? = null)
