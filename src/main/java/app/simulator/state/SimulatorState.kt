/*
 * The simulator is either off, or on with a DeviceConfigurationOverride applied.
 */
package app.simulator.state

sealed class SimulatorState() {

    data object Disabled : SimulatorState()

    data class Enabled(
        val config: DeviceConfigurationOverride
    ) : SimulatorState()

}
