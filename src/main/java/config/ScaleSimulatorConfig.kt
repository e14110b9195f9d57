/*
 * Combines one connection scenario with preset search, connection and measurement results.
 */
package config

data class ScaleSimulatorConfig(
    val scaleConnectionScenario: ScaleConnectionScenario,
    val simulatedSearchResult: SimulatedSearchResult,
    val simulatedConnectionResult: SimulatedConnectionResult,
    val simulatedMeasurementResult: SimulatedMeasurementResult,
)
