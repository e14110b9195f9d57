package app.simulator.state

/**
 * The configuration an enabled simulator runs with; the reducer only carries it into
 * [SimulatorState.Enabled].
 */
class DeviceConfigurationOverride
