/*
 * Whether the simulator is off, or on with the list of scenarios it serves.
 */
package purchases.simulator

sealed class SimulatorStatus {
    data object Disabled : SimulatorStatus()
    data class Enabled(val configs: List<MiriLorConfig>) : SimulatorStatus()
}
