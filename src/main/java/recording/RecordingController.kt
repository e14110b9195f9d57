package recording

import qg2.z1_2
import app.firmware3.FirmwareUpdateSimulatorConfig

/**
 * Exposes the recording state as a stream, along with calls to start or cancel recording.
 */
public interface RecordingController {
    public val state: z1_2<AudioRecordingState>
    public fun start(config: FirmwareUpdateSimulatorConfig): Unit?
    public fun cancel(): Unit?
}
