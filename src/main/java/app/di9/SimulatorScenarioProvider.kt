/*
 * Holds the simulator scenario as a state flow that starts Disabled. start publishes an Enabled
 * state carrying the config, and cancel goes back to Disabled, which makes readers of state wait
 * again.
 */
package app.di9

import app.firmware3.FirmwareUpdateSimulatorConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import recording.AudioRecordingState
import recording.RecordingController

class SimulatorScenarioProvider : RecordingController {
    private val scenarioState: MutableStateFlow<AudioRecordingState> = MutableStateFlow(AudioRecordingState.Disabled)
    /**
     * The flow is exposed read-only, so only start and cancel can change it.
     */
    override val state: StateFlow<AudioRecordingState> = scenarioState.asStateFlow()

    override suspend fun cancel() {
        scenarioState.value = AudioRecordingState.Disabled
    }

    override suspend fun start(config: FirmwareUpdateSimulatorConfig) {
        scenarioState.value = AudioRecordingState.Enabled(config)
    }
}
