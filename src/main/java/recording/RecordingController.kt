/*
 * Declares a recorder contract that exposes AudioRecordingState as a StateFlow, with suspending
 * start, which takes a FirmwareUpdateSimulatorConfig, and cancel calls.
 */
package recording

import kotlinx.coroutines.flow.StateFlow
import app.firmware3.FirmwareUpdateSimulatorConfig

public interface RecordingController {
    public val state: StateFlow<AudioRecordingState>
    public suspend fun start(config: FirmwareUpdateSimulatorConfig)
    public suspend fun cancel()
}
