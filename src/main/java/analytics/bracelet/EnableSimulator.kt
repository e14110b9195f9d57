package analytics.bracelet

import app.firmware3.FirmwareUpdateSimulatorConfig
import redux.ReduxAction

/**
 * Takes FirmwareUpdateSimulatorConfig, unlike SimulatorCommand.EnableSimulator's
 * BriteNoConfig.
 */
data class EnableSimulator(val config: FirmwareUpdateSimulatorConfig) : ReduxAction
