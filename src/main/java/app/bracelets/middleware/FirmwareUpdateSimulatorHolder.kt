/*
 * Only exposes the given RecordingController as a public property and adds no behavior.
 */
package app.bracelets.middleware

import recording.RecordingController

class FirmwareUpdateSimulatorHolder(
    val firmwareUpdateSimulatorScenarioProvider: RecordingController
) {
}
