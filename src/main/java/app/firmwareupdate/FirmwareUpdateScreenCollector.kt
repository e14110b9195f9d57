/*
 * Runs the state's back-click action; the top bar launches it when back is pressed.
 */
package app.firmwareupdate

import app.firmwareupdate.FirmwareUpdateState

internal suspend fun FirmwareUpdateState.firmwareUpdateScreenCollector() {
    backClicked.action()
}
