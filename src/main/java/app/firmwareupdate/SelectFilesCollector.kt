package app.firmwareupdate

import app.firmwareupdate.FirmwareUpdateState

/**
 * The three cached file paths are passed as the values they hold at click time.
 */
internal suspend fun FirmwareUpdateState.SelectFiles.selectFilesCollector() {
    startUpdateClicked.action(
        fileNameState.value,
        sizeState.value,
        visibilityState.value
    )
}
