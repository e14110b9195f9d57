/*
 * Says whether simulation is off or on, and with which configuration.
 */
package activation

internal sealed interface SimulationMode {
    data object Disabled : SimulationMode
    data class Enabled(val config: AssignedHardwareSimulatorConfig) : SimulationMode
}
