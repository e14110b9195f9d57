/*
 * Defines the three actions SimulatorReducer handles: switch off, switch on with a config, or
 * replace the config.
 */
package app.simulator.state

import redux.ReduxAction

sealed class SimulatorAction : ReduxAction {

    data object DisableSimulator : SimulatorAction()
    class EnableSimulator(val config: DeviceConfigurationOverride) : SimulatorAction()
    class NoOpAction(val config: DeviceConfigurationOverride) : SimulatorAction()

}
