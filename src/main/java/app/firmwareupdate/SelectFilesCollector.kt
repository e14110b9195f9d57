package app.firmwareupdate

import app.firmwareupdate.FirmwareUpdateState

/**
 * Upload, progress and error are passed as the values they hold at click time.
 */
internal suspend fun FirmwareUpdateState.SelectFiles.selectFilesCollector() {
    startUpdateClicked.action(
        fileNameState.value,
        sizeState.value,
        visibilityState.value
    )
}
