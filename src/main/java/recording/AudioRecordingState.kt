/*
 * Models recording as either Disabled, or Enabled carrying the FirmwareUpdateSimulatorConfig it
 * holds.
 */
package recording

import app.firmware3.FirmwareUpdateSimulatorConfig

public sealed interface AudioRecordingState {
    public data object Disabled : AudioRecordingState
    public data class Enabled(val config: FirmwareUpdateSimulatorConfig) : AudioRecordingState
}
